/*
 * Reads a Serializable Bundle entry through the typed lookup on API 33+, or an untyped lookup and
 * safe cast earlier.
 */
package app.alarm

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializableCompat(
    key: String,
    clazz: Class<T>
): T? {
    val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        getSerializable(key) as? T
    }
    return input
}
