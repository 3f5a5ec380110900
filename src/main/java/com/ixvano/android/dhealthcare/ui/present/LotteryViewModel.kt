package com.ixvano.android.dhealthcare.ui.present

import androidx.lifecycle.ViewModel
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
    private val mutableResult = MutableStateFlow<ApiResult<Any>>(ApiResult.Loading)

    /** 抽選結果の取得状態  */
    val result: StateFlow<ApiResult<Any>> = mutableResult

    /**
     * Starts false. Writable only here and exposed as isAnimating.
     */
    private val mutableAnimating = MutableStateFlow(false)

    /** アニメーション中かどうかの状態  */
    val isAnimating: StateFlow<Boolean> = mutableAnimating

}
