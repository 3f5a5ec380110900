/*
 * Waits a fixed two seconds, then signals the advice card by emitting true and immediately
 * afterwards null to adviceVisible.
 */
package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel
import kotlinx.coroutines.delay

suspend fun waitForWeeklyStepsAndAdviceVisible(viewModel: HomeViewModel) {
  delay(2000)

  // Advice カードを表示
  viewModel.adviceVisible.emit(true)
  viewModel.adviceVisible.emit(null)
}
