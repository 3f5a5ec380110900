/*
 * Reads the user config through the profile view model's repository, with loadState first set to
 * ApiResult.Empty and then to whatever result comes back.
 */
package app.injected

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel

class FetchUserConfigCoroutine(private val model: ProfileViewModel) {
    /**
     * ユーザー設定取得
     */
    suspend operator fun invoke() {
        model.loadState.emit(ApiResult.Empty)

        val result = model.accountRepository.getUserConfig()
        model.loadState.emit(result)
    }
}
