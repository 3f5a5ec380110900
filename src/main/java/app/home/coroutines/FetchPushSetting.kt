/*
 * Loads the vital defaults from the user repository and emits them on the view model's vital
 * defaults state, without an empty reset first.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class FetchPushSetting(
    private val viewModel: HomeViewModel
) {
    private val _vitalDefaultsState = viewModel.vitalDefaultsState
    private val _userRepository = viewModel.userRepository
    suspend fun invoke(){
        val result = _userRepository.loadVitalDefaults()
        _vitalDefaultsState.emit(result)
    }
}
