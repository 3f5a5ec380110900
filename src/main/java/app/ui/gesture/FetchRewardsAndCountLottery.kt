/*
 * Sets the repository's step count to the number of lottery rewards in the mission result, then
 * emits the stored count to lotteryQueue.
 */
package app.ui.gesture

import app.network.ApiResult

import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel

class FetchRewardsAndCountLottery(
    val model: CustomToastViewModel
) {
    suspend operator fun invoke() {
        val missions = model.presentRepository.findAllMissionsLocal()
        if (missions is ApiResult.Success) {
            val rewards = missions.value.resultData.lotteryReward
            // A null reward list stores 0, and a non-Success result skips this update, so the
            // previous count is emitted.
            model.presentRepository.setStepCount(rewards?.size ?: 0)
        }
        model.lotteryQueue.emit(model.presentRepository.getStepCount())
    }
}
