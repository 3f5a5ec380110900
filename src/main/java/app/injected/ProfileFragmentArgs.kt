/*
 * Navigation arguments for the profile screen, holding two flags that default to false and are
 * rebuilt from a Bundle.
 */
package app.injected

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class ProfileFragmentArgs(
    val isOnboarding: Boolean = false,
    val fromReport: Boolean = false
) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            return ProfileFragmentArgs(
                isOnboarding = if (bundle.containsKey("isOnboarding")) bundle.getBoolean("isOnboarding") else false,
                fromReport = if (bundle.containsKey("fromReport")) bundle.getBoolean("fromReport") else false
            )
        }
    }
}
