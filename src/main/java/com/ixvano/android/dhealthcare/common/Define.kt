package com.ixvano.android.dhealthcare.common

/**
 * Fixed values shared by the screens.
 */
object Define {
    /** Pages the About screen opens in the web view (placeholder hosts, as elsewhere in the app). */
    object Url {
        const val LICENSES = "https://portal.example/oss_android"
        const val DEVICE = "https://portal.example/modellist"
        const val TERM_OF_SERVICE = "https://portal.example/termsapp"
        const val PRIVACY = "https://www.carrier.example/utility/privacy/"
    }
}
