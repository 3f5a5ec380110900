/*
 * Posts a user config whose settings hold only the auto-lottery help flag. The class is itself a
 * suspending function of a coroutine scope.
 */
package app.injected

import app.models.params.PostUserConfigParams
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetAutoLotteryHelpJob(
    private val viewModel: AutoLotteryViewModel,
    private val show: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository's result is not kept, no flow is updated and no loading indicator is
        // hidden.
        viewModel.accountRepository.postUserConfig(
            PostUserConfigParams(settings = PostUserConfigParams.Settings(showAutoLotteryHelp = show))
        )
    }
}
