/*
 * Loads the user for the account menu through the repository and publishes it on loadState,
 * emitting ApiResult.Empty before the call and the repository result after it.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuViewModel

class FetchAccountMenuCoroutine(private val model: AccountMenuViewModel) {
    /**
     * アカウントメニュー表示データ取得
     */
    suspend operator fun invoke() {
        model.loadState.emit(ApiResult.Empty)

        val result = model.accountRepository.loadUser()

        model.loadState.emit(result)
    }
}
