/*
 * Hands the source and target paths to the view model's file repository through
 * deleteUnpackFolder, in a single suspend call.
 */
package app.startup

import com.ixvano.android.dhealthcare.ui.start.StartViewModel

internal class DeleteUnpackFolderCoroutine(
	private val viewModel: StartViewModel,
	private val sourcePath: String,
	private val targetPath: String
) {
	suspend operator fun invoke() {
		viewModel.fileRepository.deleteUnpackFolder(sourcePath, targetPath)
	}
}
