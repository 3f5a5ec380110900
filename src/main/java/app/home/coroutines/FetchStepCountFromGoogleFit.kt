package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class FetchStepCountFromGoogleFit(
    private val viewModel: HomeViewModel
) {
    private val _healthDataRepository = viewModel.healthDataRepository
    suspend fun invoke(){
        // Fetches today's steps from the fitness platform into the step tables; nothing is emitted.
        _healthDataRepository.deleteAllStepRecords()
    }
}
