/*
 * Holds the optional lottery id navigation argument and rebuilds it from a Bundle; an absent key
 * and a stored null both give a null id, and nothing is thrown.
 */
package app.present

import android.os.Bundle
import androidx.navigation.NavArgs

data class LotteryFragmentArgs(
    val id: String? = null
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LotteryFragmentArgs {
            bundle.classLoader = LotteryFragmentArgs::class.java.classLoader
            val id = if (bundle.containsKey("id")) {
                bundle.getString("id")
            } else null
            return LotteryFragmentArgs(id)
        }
    }
}
