/*
 * Keeps the state of the interest and worry setting screen: the selected trouble IDs, plus
 * API-result flows for the user config and the manual item data, both starting at Loading. Adding
 * or removing an item copies the current ID list, edits the copy and publishes it from
 * viewModelScope. The loading indicator is raised before each copy and lowered only after the new
 * list has been emitted.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mission2.BaseResponse
import app.mission2.UserConfig
import app.network.ApiResult
import app.repository.HealthRepository
import app.repository.ImageLoader
import util.LoadingTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class InterestWorrySettingViewModel(
    val accountRepository: HealthRepository,
    val imageRepository: ImageLoader
) : ViewModel() {

    // 保存APIの実行状態
    val settingState = MutableStateFlow<ApiResult<UserConfig>>(ApiResult.Loading)

    val settingStateFlow = settingState

    // 気になる・不安手動設定データの実行状態
    val interestWorryItemsState = MutableStateFlow<ApiResult<BaseResponse>>(ApiResult.Loading)

    val interestWorryItemsStateFlow = interestWorryItemsState

    // 現在保存先の気になる・不安手動設定のList
    val savedItemsState = MutableStateFlow<List<String>>(emptyList())

    val savedItemsStateFlow = savedItemsState

    val loadingIndicator = LoadingTracker.indicator

    // 気になる・不安手動設定しているListに選択項目を追加する
    fun addInterestWorryItem(item: UserConfig.Trouble) {

        // A new list is needed because StateFlow ignores a value equal to the current one, so
        // removing an ID that is not in the list gives an equal list and collectors receive
        // nothing.
        val list = mutableListOf<String>()

        loadingIndicator.increment()

        list.addAll(savedItemsStateFlow.value)
        // Duplicates are not checked, so adding "A" to ["A"] gives ["A", "A"].
        list.add(item.troubleId)

        viewModelScope.launch {
            savedItemsState.emit(list)
            loadingIndicator.decrement()
        }
    }

    // 気になる・不安手動設定しているListから選択項目を除外する
    fun removeInterestWorryItem(item: UserConfig.Trouble) {

        val list = mutableListOf<String>()

        loadingIndicator.increment()

        list.addAll(savedItemsStateFlow.value)
        // remove drops only the first match, so ["A", "A"] becomes ["A"], and an absent ID leaves
        // the list unchanged.
        list.remove(item.troubleId)

        viewModelScope.launch {
            savedItemsState.emit(list)
            loadingIndicator.decrement()
        }
    }

    class `Exception` : RuntimeException()

    class `addInterestWorryItem$1$ParseException` : RuntimeException()

    class `fetchInterestWorrySettingViewData$1$NullPointerException` : RuntimeException()

    class `loadImage$1$ArrayOutOfBoundsException` : RuntimeException()

    class `removeInterestWorryItem$1$NullPointerException` : RuntimeException()

    class `saveInterestWorrySetting$1$ArrayOutOfBoundsException` : RuntimeException()

    class `setInterestWorryItems$1$IOException` : RuntimeException()
}
