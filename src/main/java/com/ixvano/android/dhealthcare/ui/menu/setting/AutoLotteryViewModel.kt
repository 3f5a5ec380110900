/*
 * Holds the auto-lottery settings screen's actions. A load starts an external job that receives
 * this ViewModel, and a save posts the new flag through the repository and reports its progress on
 * a shared flow.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.HealthRepository
import app.models.params.PostUserConfigParams
import app.mission2.BaseResponse
import app.mylog2.AutoLottery
import app.injected.FetchAutoLotteryViewDataJob

class AutoLotteryViewModel(val accountRepository: HealthRepository) : ViewModel() {

    private val _helpEvent = MutableSharedFlow<ApiResult<BaseResponse>>()
    val helpEvent = _helpEvent

    fun fetchAutoLotteryViewData() {
        viewModelScope.launch { FetchAutoLotteryViewDataJob(this@AutoLotteryViewModel)() }
    }
    fun saveAutoLotterySetting(autoLottery: Boolean) {
        val params = PostUserConfigParams(
            autoLotteryFlag = autoLottery,
        )
        viewModelScope.launch {
            // Empty is emitted first to signal that the save is running, then the repository
            // result follows; the flow has no replay, so a collector that is not subscribed during
            // the save misses both.
            _helpEvent.emit(ApiResult.Empty)
            val res = accountRepository.saveUserConfig(params)
            _helpEvent.emit(res)
        }
    }

    /**
     * 自動抽選サービス設定変更APIの結果
     *
     */
    private val _autoLotteryEvent = MutableSharedFlow<ApiResult<AutoLottery>>()
    val autoLotteryEvent = _autoLotteryEvent
}
