package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun HomeViewModel.triggerStepNotificationUpdate() {
    // Only forwards to syncToServer and returns nothing.
    stepRepository.syncToServer()
}
