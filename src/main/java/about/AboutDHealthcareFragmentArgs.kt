package about

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of AboutDHealthcareFragment: [navKey] is the menu it was opened for (the
 * "destination" key, e.g. "menu_about_d_healthcare_terms"), or null when opened from the menu top.
 */
data class AboutDHealthcareFragmentArgs(
    val navKey: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutDHealthcareFragmentArgs {
            bundle.setClassLoader(AboutDHealthcareFragmentArgs::class.java.classLoader)
            // Optional: a missing key and a null value both give null.
            val navKey = if (bundle.containsKey("destination")) bundle.getString("destination") else null
            return AboutDHealthcareFragmentArgs(navKey)
        }
    }
}
