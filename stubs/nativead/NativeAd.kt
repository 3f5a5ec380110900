// Stand-in for the GAM adapter's native ad (nativead.NativeAd, from the Allox GAM adapter's AAR,
// whose code is not in the project): the ad network's loaded native ad is its handle, null while
// none has loaded (the ad network is not reached here, so none loads).
package nativead

import android.content.Context
import core.AdContent

class NativeAd(@JvmField val context: Context) : AdContent {
    @JvmField
    var handle: Handle? = null

    /** The loaded ad: a() releases it; b() is its advertiser, which only content ads carry. */
    interface Handle {
        fun a()

        fun b(): String?
    }
}
