package app.graph

import app.network.ApiResult
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel
import java.io.IOException

class LifeHabitDataLookup(
    private val key: MyLogGraphViewModel.Index?,
    private val dataMap: Map<MyLogGraphViewModel.Index, ApiResult<*>?>
) {
    // Returns the result stored for the key, or null when there is no key
    fun lookup(): ApiResult<*>? {
        // A null key gives null without reading the map; a key missing from the map also gives
        // null.
        return try {
            key?.let { dataMap[it] }
        } catch (e: IOException) {
            null
        }
    }
}
