package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class FetchStepCountFromGoogleFit(
    private val viewModel: HomeViewModel
) {
    private val _healthDataRepository = viewModel.healthDataRepository
    suspend fun invoke(){
        // Only deletes every stored step record; nothing is read or emitted.
        _healthDataRepository.deleteAllStepRecords()
    }
}
