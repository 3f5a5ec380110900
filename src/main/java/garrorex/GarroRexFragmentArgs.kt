/*
 * Moves the url navigation argument between this class and a Bundle under the key "url".
 */
package garrorex

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments: the page url, nullable, null by default.
 */
data class GarroRexFragmentArgs(val url: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarroRexFragmentArgs {
            bundle.setClassLoader(GarroRexFragmentArgs::class.java.classLoader)
            // Both a missing key and a stored null give a null url.
            return GarroRexFragmentArgs(if (bundle.containsKey("url")) bundle.getString("url") else null)
        }
    }
}
