/*
 * Holds the url and contentsId arguments and rebuilds them from a Bundle, where each key must be
 * present with a non-null string or an IllegalArgumentException is thrown.
 */
package app.injected

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValidicAuthFragmentArgs(
    val url: String,
    val contentsId: String
): NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle) : ValidicAuthFragmentArgs {
            // Sets this class's loader on the bundle before any key is read.
            bundle.setClassLoader(ValidicAuthFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // url is checked first, so a bundle missing both keys fails on url.
            val __contentsId : String?
            if (bundle.containsKey("contentsId")) {
                __contentsId = bundle.getString("contentsId")
                if (__contentsId == null) {
                    throw IllegalArgumentException("Argument \"contentsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentsId\" is missing and does not have an android:defaultValue")
            }
            return ValidicAuthFragmentArgs(url = __url, contentsId = __contentsId)
        }
    }
}
