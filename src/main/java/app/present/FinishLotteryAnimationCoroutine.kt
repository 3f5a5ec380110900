package app.present

import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel

/**
 * 抽選アニメーションの完了
 */
suspend fun LotteryViewModel.finishLotteryAnimation() {
    // Signals that the animation finished by emitting true on mutableAnimating.
    mutableAnimating.emit(true)
}
