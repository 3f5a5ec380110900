/*
 * Argument holder for a web view screen, with a required url plus optional title and mission
 * fields. fromBundle rebuilds it from a Bundle and rejects bundles that lack a usable url.
 */
package app.webview

import android.os.Bundle

data class WebViewFragmentArgs(
    val url: String,
    val title: String? = null,
    val missionId: String? = null,
    val missionTitle: String? = null,
) : j1.f_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            // A missing url key and a url key holding null both throw IllegalArgumentException,
            // each with its own message.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Absent optional keys become null rather than failing, so only url can make this
            // throw.
            return WebViewFragmentArgs(
                url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value."),
                title = if (bundle.containsKey("title")) bundle.getString("title") else null,
                missionId = if (bundle.containsKey("missionId")) bundle.getString("missionId") else null,
                missionTitle = if (bundle.containsKey("missionTitle")) bundle.getString("missionTitle") else null
            )
        }
    }
}
