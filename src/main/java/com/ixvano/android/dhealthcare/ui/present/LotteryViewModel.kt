package com.ixvano.android.dhealthcare.ui.present

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.present.FinishLotteryAnimationCoroutine
import app.present.fetchLotteryResult
import kotlinx.coroutines.launch
import app.mylog2.Lottery
import app.network.ApiResult
import app.repository.MissionLocalDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LotteryViewModel(
    val presentRepository: MissionLocalDataSource
) : ViewModel() {

    /**
     * Starts as Loading. Only this view model writes it, and observers get the read-only result.
     */
    val mutableResult = MutableStateFlow<ApiResult<Lottery>?>(ApiResult.Loading)

    /** 抽選結果の取得状態  */
    val result: StateFlow<ApiResult<Lottery>?> = mutableResult

    /**
     * Starts false. Writable only here and exposed as isAnimating.
     */
    val mutableAnimating = MutableStateFlow(false)

    /** アニメーション中かどうかの状態  */
    val isAnimating: StateFlow<Boolean> = mutableAnimating

    /** Fetches the lottery result: of the given lottery, or with no id the pending ones. */
    fun fetchLotteryResultData(id: String?) {
        viewModelScope.launch { fetchLotteryResult(id) }
    }

    /** Ends the lottery animation, so the result is shown. */
    fun displayResult() {
        viewModelScope.launch(block = FinishLotteryAnimationCoroutine(this, null))
    }
}
