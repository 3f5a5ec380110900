package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.injected.FetchAccountMenuCoroutine
import app.mylog2.AccountMenuViewData
import app.network.ApiResult
import app.repository.HealthRepository

class AccountMenuViewModel(val accountRepository: HealthRepository) : ViewModel() {

    /**
     * Starts as Empty: the screen fetches on Empty, so the account data is loaded when it opens.
     */
    val loadState = MutableStateFlow<ApiResult<AccountMenuViewData>>(ApiResult.Empty)
    val accountMenuData = loadState

    /** Fetches the account menu data into [loadState]. */
    fun callAccount() {
        viewModelScope.launch { FetchAccountMenuCoroutine(this@AccountMenuViewModel)() }
    }
}
