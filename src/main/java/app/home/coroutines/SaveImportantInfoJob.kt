/*
 * Submits the given page params through repository.submitStress when invoked with a coroutine
 * scope, which the call does not use.
 */
package app.home.coroutines

import app.models.params.PostPageParams
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveImportantInfoJob(
    private val importantInfo: PostPageParams,
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        /**
         * 重要なお知らせが表示されたことを送信
         */
        viewModel.repository.submitStress(importantInfo)
    }
}
