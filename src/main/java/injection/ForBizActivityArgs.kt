/*
 * Moves the url navigation argument between this class and a Bundle under the key "url".
 */
package injection

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments: the page url, nullable, null by default.
 */
data class ForBizActivityArgs(val url: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForBizActivityArgs {
            bundle.setClassLoader(ForBizActivityArgs::class.java.classLoader)
            // Both a missing key and a stored null give a null url.
            return ForBizActivityArgs(if (bundle.containsKey("url")) bundle.getString("url") else null)
        }
    }
}
