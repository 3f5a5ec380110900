/*
 * Suspends on the file repository's downloadTermZip, then emits its result on the view model's
 * planSignal.
 */
package app.startup

import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class DownloadTermZipCoroutine(
	private val viewModel: StartViewModel
) {
	suspend operator fun invoke() =
		viewModel.planSignal.emit(viewModel.fileRepository.downloadTermZip())
}
