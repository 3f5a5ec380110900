// Stand-in for the ad SDK's web view client (core.MissionRepository), whose code is not in the
// project. The web view loads its pages itself, as the platform's WebViewClient does.
package core

import android.content.Context
import android.webkit.WebViewClient

class MissionRepository(
    private val context: Context,
    private val scope: Scope,
    private val owner: Class<*>
) : WebViewClient() {
    /** Where the client is used. */
    enum class Scope {
        ACTIVITY
    }
}
