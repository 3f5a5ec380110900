package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiResult
import app.repository.HealthRepository

class AccountMenuViewModel(private val accountRepository: HealthRepository) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before any result.
     */
    private val _accountMenuData = MutableStateFlow<ApiResult<*>>(ApiResult.Loading)
    val accountMenuData = _accountMenuData
}
