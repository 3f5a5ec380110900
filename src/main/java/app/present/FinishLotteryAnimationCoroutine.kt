/*
 * Invoked as a suspend function taking a CoroutineScope, it sets the lottery view model's
 * animating state by emitting true into mutableAnimating.
 */
package app.present

import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 抽選アニメーションの完了
 */
class FinishLotteryAnimationCoroutine(
    private val viewModel: LotteryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableAnimating.emit(true)
    }
}
