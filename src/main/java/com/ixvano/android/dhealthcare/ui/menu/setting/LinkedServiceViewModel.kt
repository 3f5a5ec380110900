/*
 * Loads the list of linked services and saves a setting for a given content ID, publishing each
 * call's progress as ApiResult values. Empty marks a call in progress: it is emitted before the
 * repository call and then replaced by that call's result. The list uses a StateFlow that starts
 * at Loading. The save uses a SharedFlow with no replay, so only collectors active at emit time
 * see its values.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mission2.AplType
import app.mission2.UserServices
import app.models.params.PostValidicInfosParams
import app.network.ApiResult
import app.repository.HealthRepository
import app.repository.ImageLoader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LinkedServiceViewModel(
    val accountRepository: HealthRepository,
    val imageRepository: ImageLoader
) : ViewModel() {

    // 連携サービスリストの実行状態
    private val serviceState = MutableStateFlow<ApiResult<UserServices>>(ApiResult.Loading)

    val serviceStateFlow = serviceState

    // コンテンツID
    var contentsId: String? = null

    // 取込実行
    val validicInfosChannel = MutableSharedFlow<Any>()

    val validicInfosFlow = validicInfosChannel

    // 保存実行
    private val validicSaveChannel = MutableSharedFlow<Any>()

    val validicSaveFlow = validicSaveChannel

    fun fetchUserServices() {

        // While a fetch is running the state is Empty, so repeated calls return here instead of
        // starting a second request; Loading or a finished result lets a new fetch start.
        if (serviceStateFlow.value is ApiResult.Empty) return

        viewModelScope.launch {
            serviceState.emit(ApiResult.Empty)
            val result = accountRepository.uploadSettings(AplType.PLAY)
            serviceState.emit(result)
        }
    }

    // 設定の保存
    fun saveValidicInfos(contentsId: String) {

        // contentsId here is the parameter, which shadows the property of the same name, so the
        // property is neither read nor updated by a save.
        viewModelScope.launch {
            validicSaveChannel.emit(ApiResult.Empty)
            // 設定画面を保存する
            val param = PostValidicInfosParams(contentsId)
            val postResult = accountRepository.submitSleep(param)
            validicSaveChannel.emit(postResult)
        }
    }

    class `ParseException` : RuntimeException()

    class `fetchUserServices$1$ParseException` : RuntimeException()

    class `fetchValidicInfos$1$ParseException` : RuntimeException()

    class `loadImage$1$Exception` : RuntimeException()

    class `saveValidicInfos$1$ArrayOutOfBoundsException` : RuntimeException()
}
