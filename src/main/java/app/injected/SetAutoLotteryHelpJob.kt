package app.injected

import app.models.params.PostUserConfigParams
import com.ixvano.android.dhealthcare.ui.menu.setting.AutoLotteryViewModel

class SetAutoLotteryHelpJob(
    private val viewModel: AutoLotteryViewModel,
    private val show: Boolean,
) {
    /**
     * Sends settings holding only showAutoLotteryHelp; the result is discarded and no state is
     * emitted.
     */
    suspend operator fun invoke() {
        viewModel.accountRepository.postUserConfig(
            PostUserConfigParams(settings = PostUserConfigParams.Settings(showAutoLotteryHelp = show))
        )
    }
}
