/*
 * Emits the trouble ids of the given items, in list order, to the saved-items state, then hides
 * the loading indicator.
 */
package app.injected

import app.mission2.UserConfig
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel

class SetInterestWorryItemsJob(
    private val viewModel: InterestWorrySettingViewModel,
    private val items: List<UserConfig.Trouble>,
) {
    suspend operator fun invoke() {
        // An empty item list emits an empty id list.
        viewModel.savedItemsState.emit(items.map { it.troubleId })
        viewModel.loadingIndicator.hide()
    }
}
