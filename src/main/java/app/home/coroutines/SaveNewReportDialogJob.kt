/*
 * Submits the report page params through repository.submitStress, the same call
 * SaveImportantInfoJob makes, but invoke takes no scope argument.
 */
package app.home.coroutines

import app.models.params.PostPageParams
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

internal class SaveNewReportDialogJob(
    private val reportInfo: PostPageParams,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        /**
         * 新しいレポート画面が表示されたことを送信
         */
        viewModel.repository.submitStress(reportInfo)
    }
}
