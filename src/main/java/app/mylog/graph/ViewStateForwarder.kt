/*
 * Pushes each index it receives onto a shared flow.
 */
package app.mylog.graph

import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ViewModel の状態変化を [viewStateChannel] に転送する。
 */
class ViewStateForwarder(private val viewStateChannel: MutableSharedFlow<MyLogGraphViewModel.Index>) :
    (MyLogGraphViewModel.Index) -> Unit {
    override fun invoke(it: MyLogGraphViewModel.Index) {
        // tryEmit does not suspend, so non-suspending callers can use this.
        viewStateChannel.tryEmit(it)
    }
}
