/*
 * Passes a notification id and a Long time to the view model's fcmActionManager.openNotification
 * in one suspend call.
 */
package app.startup

import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class OpenNotificationCoroutine(
	private val viewModel: StartViewModel,
	private val notificationId: String,
	private val notificationTime: Long
) {
	suspend operator fun invoke() {
		viewModel.fcmActionManager.openNotification(notificationId, notificationTime)
	}
}
