/*
 * Collects the repository's observed step records for as long as that flow runs, turning each
 * emission into today's step count through TodayStepCountCollector.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

suspend fun callTodayLocalStepCountFlow(viewModel: HomeViewModel) {
  viewModel.dataRepository.observeStepRecords()
    .collect(TodayStepCountCollector(viewModel))
}
