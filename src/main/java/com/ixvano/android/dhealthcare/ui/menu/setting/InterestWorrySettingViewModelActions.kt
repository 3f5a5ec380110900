package com.ixvano.android.dhealthcare.ui.menu.setting

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.injected.FetchInterestWorrySettingDataJob
import app.injected.LoadInterestWorryImageJob
import app.injected.SaveInterestWorrySettingJob
import app.injected.SetInterestWorryItemsJob
import app.mission2.UserConfig
import app.models.params.PostUserConfigParams
import kotlinx.coroutines.launch

/*
 * The steps of the interest/worry setting screen. Each one runs its job from app.injected in the
 * view model's scope; results arrive on the view model's state flows.
 */

/** Loads the user config with its trouble list; the result arrives on settingStateFlow. */
fun InterestWorrySettingViewModel.fetchInterestWorryItems() {
    loadingIndicator.increment()
    viewModelScope.launch { FetchInterestWorrySettingDataJob(this@fetchInterestWorryItems)() }
}

/** Saves the selected trouble IDs; the result arrives on interestWorryItemsStateFlow. */
fun InterestWorrySettingViewModel.saveInterestWorryItems() {
    loadingIndicator.increment()
    val params = PostUserConfigParams(troubleIds = savedItemsStateFlow.value)
    viewModelScope.launch { SaveInterestWorrySettingJob(this@saveInterestWorryItems, params)(this) }
}

/** Takes the given troubles (none when null) as the current selection. */
fun InterestWorrySettingViewModel.setSelectedItems(items: List<UserConfig.Trouble>?) {
    loadingIndicator.increment()
    viewModelScope.launch { SetInterestWorryItemsJob(this@setSelectedItems, items.orEmpty())() }
}

/** Loads a trouble's icon into imageView; an item without an image loads nothing. */
fun InterestWorrySettingViewModel.loadIcon(url: String?, imageView: ImageView) {
    url ?: return
    viewModelScope.launch { LoadInterestWorryImageJob(this@loadIcon, url, imageView)() }
}
