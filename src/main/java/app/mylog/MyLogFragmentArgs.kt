/*
 * Builds navigation arguments from a Bundle, where date is optional and stays null when its key is
 * absent.
 */
package app.mylog

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyLogFragmentArgs(
    val date: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyLogFragmentArgs {
            bundle.classLoader = MyLogFragmentArgs::class.java.classLoader
            return MyLogFragmentArgs(
                date = if (bundle.containsKey("date")) bundle.getString("date") else null
            )
        }
    }
}
