/*
 * Posts the given time to the view model's selectedDate flow and then calls decrement on its
 * listRefresher, in that order. The class wraps that same suspend call as a lambda taking a
 * CoroutineScope and ignores both the scope and the completion argument.
 */
package mylog.navigation

import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel

import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun changeDateCoroutine(viewModel: MyLogCyleNixListViewModel, time: ZonedDateTime) {
  viewModel.selectedDate.emit(time)
  viewModel.listRefresher.decrement()
}

/** The launch block that Java callers build: runs [changeDateCoroutine]. */
class ChangeDateCoroutine(private val viewModel: MyLogCyleNixListViewModel, private val time: ZonedDateTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = changeDateCoroutine(viewModel, time)
}
