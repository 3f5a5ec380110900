/*
 * Passes missionNo, possibly null, to missionRepository.setUserName.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun HomeViewModel.updateSuccessMissionIsShown(missionNo: String?) {
    missionRepository.setUserName(missionNo)
}
