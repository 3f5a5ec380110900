/*
 * Runs the account repository's loadConfig first, then emits its result on the view model's
 * notificationSignal.
 */
package app.startup

import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class FetchUserDhcPlansCoroutine(private val viewModel: StartViewModel) {
	suspend operator fun invoke() =
		viewModel.notificationSignal.emit(viewModel.accountRepository.loadConfig())
}
