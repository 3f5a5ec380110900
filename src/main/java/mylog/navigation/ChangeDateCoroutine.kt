package mylog.navigation

import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

import java.time.ZonedDateTime

suspend fun changeDateCoroutine(viewModel: MyLogCyleNixListViewModel, time: ZonedDateTime) {
  // The new date is emitted first, and refresh runs only after that emit returns.
  viewModel.selectedDate.emit(time)
  viewModel.listRefresher.refresh()
}
