package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.repository.HealthRepository
import app.models.params.PostUserConfigParams

class AutoLotteryViewModel(private val accountRepository: HealthRepository) : ViewModel() {

    private val _helpEvent = MutableSharedFlow<Unit>()
    val helpEvent = _helpEvent
    fun saveAutoLotterySetting(autoLottery: Boolean) {
        val params = PostUserConfigParams(
            autoLotteryFlag = autoLottery,
        )
        viewModelScope.launch {
            // Empty goes out first so observers can reset before the result arrives.
            _autoLotteryEvent.emit(ApiResult.Empty)
            val res = accountRepository.saveUserConfig(params)
            _autoLotteryEvent.emit(res)
        }
    }

    /**
     * 自動抽選サービス設定変更APIの結果
     *
     */
    private val _autoLotteryEvent = MutableSharedFlow<ApiResult<Unit>>()
    /**
     * No replay, so a result emitted while nothing collects is lost.
     */
    val autoLotteryEvent = _autoLotteryEvent
}
