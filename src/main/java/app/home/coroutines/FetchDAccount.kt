/*
 * Loads the user profile from the user repository and publishes it on the view model's profile
 * state, emitting an empty result first so earlier data is reset.
 */
package app.home.coroutines

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class FetchDAccount(
    private val viewModel: HomeViewModel
) {
    private val _userProfileState = viewModel.userProfileState
    private val _userRepository = viewModel.userRepository
    suspend fun invoke(){
        _userProfileState.emit(ApiResult.Empty)
        val result = _userRepository.loadUserProfile()
        _userProfileState.emit(result)
    }
}
