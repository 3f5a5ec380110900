/*
 * Applies the result of an account fetch to the home screen. A success with result code "1000" and
 * non-null data stores the masked ID in the shared accountName holder, or the "none" label when
 * that ID is null or empty. On any success, and on error, the holder's current value then goes to
 * the HomeFragment view model repository and to the host MainActivity. An
 * OnViewCreated18ArrayOutOfBoundsException thrown anywhere in this work is caught and ignored.
 */
package com.ixvano.android.dhealthcare.ui.home

import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import app.mission2.DAccount as Account
import app.network.ApiResult
import kotlin.jvm.internal.Ref

/**
 * 処理
 *
 * * 通信が成功かを確認する
 * * 成功の場合はアカウント名を取得する（未設定の場合は「なし」の文言にする）
 * * 通信が失敗かを確認する
 * * アカウント名をViewModelとActivityに反映する
 */
class AccountResultHandler(
    private val accountName: Ref.ObjectRef<String>,
    private val fragment: HomeFragment
) : Function1<ApiResult<Account>, Unit> {
    /**
     * @param it アカウント情報取得結果
     */
    override fun invoke(it: ApiResult<Account>) {
        try {
            if (it is ApiResult.Success) {
                val resultParam = it.value
                val resultParamCommon = resultParam.common
                val resultParamCommonCommonReturnResult = resultParamCommon.resultCode
                // Only code "1000" changes the name; with any other code, or null data, the value
                // already in the holder is published unchanged.
                if (resultParamCommonCommonReturnResult == "1000") {
                    val resultParamData = resultParam.data
                    val resultParamDataNullable = resultParamData
                    resultParamDataNullable?.let { resultParamDataNullableParam ->
                        val resultParamDataData = resultParamDataNullableParam.maskChkdId
                        // The check is true for null, where the safe call gives null, and for "",
                        // so "" uses the none label while "A123" is stored as it is.
                        if (resultParamDataData?.isEmpty() != false) {
                            accountName.element =
                                fragment.getString(R.string.label_account_none)
                        } else {
                            accountName.element = resultParamDataData
                        }
                    }
                }

                // アカウント名をViewModelとActivityに反映する
                val homeViewModel = fragment.homeViewModel
                try {
                    // A HomeViewModelNullPointerException from setAccount is swallowed, so the
                    // Activity update below still runs.
                    homeViewModel.repository.setAccount(accountName.element)
                } catch (e: HomeViewModelNullPointerException) {
                }
                val activity = fragment.requireActivity()
                // If the host Activity is not a MainActivity, the cast gives null and the Activity
                // is not updated.
                val mainActivity = activity as? MainActivity
                mainActivity?.updateAccountName(accountName.element)
            } else if (it is ApiResult.Error) {
                // アカウント名をViewModelとActivityに反映する
                val homeViewModel = fragment.homeViewModel
                try {
                    // On error the holder is not changed, so whatever name it already held is sent
                    // to both places.
                    homeViewModel.repository.setAccount(accountName.element)
                } catch (e: HomeViewModelNullPointerException) {
                }
                val activity = fragment.requireActivity()
                val mainActivity = activity as? MainActivity
                mainActivity?.updateAccountName(accountName.element)
            }
        } catch (e: OnViewCreated18ArrayOutOfBoundsException) {
            // 処理なし（処理をリターンする）
        }
    }
}
