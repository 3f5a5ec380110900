/*
 * Waits the given number of milliseconds, then asks the mission repository to find all missions;
 * the result is neither kept nor emitted here.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlinx.coroutines.delay

class FetchMissions(
    private val delayMillis: Long,
    private val viewModel: HomeViewModel
) {
    private val _missionRepository = viewModel.missionRepository
    suspend fun invoke(){
        delay(delayMillis)
        _missionRepository.findAllMissions()
    }
}
