package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun HomeViewModel.triggerStepNotificationUpdate(goalStep: Float) {
    // Sends the steps at once and handles the answer as the periodic send does: its success
    // missions are stored (the present shows) and the goal is recorded as sent.
    saveWeeklyStepCount(0L, goalStep, false)
}
