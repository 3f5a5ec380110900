/*
 * Suspends on the file repository's fetchTermVersion, then emits its result on the view model's
 * userConfigSignal.
 */
package app.startup

import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class FetchTermVersionCoroutine(private val viewModel: StartViewModel) {
	suspend operator fun invoke() =
		viewModel.userConfigSignal.emit(viewModel.fileRepository.fetchTermVersion())
}
