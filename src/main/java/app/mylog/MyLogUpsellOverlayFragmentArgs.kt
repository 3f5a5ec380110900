/*
 * Reads an upsell overlay's navigation arguments from a Bundle, requiring url and upsellUrl and
 * treating clickTarget as optional. Each required key is checked twice, first for presence and
 * then for a non-null string. Either failure raises IllegalArgumentException with its own message.
 */
package app.mylog

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyLogUpsellOverlayFragmentArgs(
    val url: String,
    val upsellUrl: String,
    val clickTarget: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyLogUpsellOverlayFragmentArgs {
            bundle.classLoader = MyLogUpsellOverlayFragmentArgs::class.java.classLoader
            // Checking containsKey on its own separates a missing key from one stored as null,
            // since getString returns null for both.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("upsellUrl")) {
                throw IllegalArgumentException("Required argument \"upsellUrl\" is missing and does not have an android:defaultValue")
            }
            val upsellUrl = bundle.getString("upsellUrl")
                ?: throw IllegalArgumentException("Argument \"upsellUrl\" is marked as non-null but was passed a null value.")
            return MyLogUpsellOverlayFragmentArgs(
                url = url,
                upsellUrl = upsellUrl,
                clickTarget = if (bundle.containsKey("clickTarget")) bundle.getString("clickTarget") else null
            )
        }
    }
}
