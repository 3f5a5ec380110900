package app.alarm

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/** Bundle helpers as plain calls, for callers that pass the bundle as an argument. */
object BundleUtils {

    /** The serializable value under [key] when it is a [clazz], else null. */
    @JvmStatic
    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? {
        // The typed overload exists only from API 33. Older versions return null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, clazz)
        } else {
            bundle.getSerializable(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
        }
    }
}
