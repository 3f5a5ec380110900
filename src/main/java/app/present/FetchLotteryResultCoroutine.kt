/*
 * Emits Empty before looking up the mission by lotteryId, so collectors first see a reset state
 * and then the repository's ApiResult.
 */
package app.present

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel

/**
 * 抽選結果取得のコルーチン
 */
suspend fun LotteryViewModel.fetchLotteryResult(lotteryId: String?) {
    mutableResult.emit(ApiResult.Empty)
    val result = presentRepository.findMissionById(lotteryId)
    mutableResult.emit(result)
}
