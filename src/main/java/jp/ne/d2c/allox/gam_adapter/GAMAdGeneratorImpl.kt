/*
 * Adapts Google Mobile Ads to the AdGenerator contract. setup stores the context and blocks until
 * MobileAds reports that initialization has finished. generateNative reads that stored context, so
 * setup must run first. getOthers and clear act only on NativeAd content through its handle;
 * anything else counts as app-install or is left alone.
 */
package jp.ne.d2c.allox.gam_adapter

import android.content.Context
import androidx.annotation.Keep
import app.request.ResourceRequest
import category.AdCategory
import com.google.android.gms.ads.MobileAds
import core.AdContent
import core.RequestContext
import generator.AdGenerator
import logging.AdLogger
import nativead.NativeAd
import resource.BannerResource
import resource.NativeResource
import java.util.concurrent.Semaphore

@Keep
object GAMAdGeneratorImpl : AdGenerator {
    class ArrayOutOfBoundsException : java.lang.RuntimeException()

    /**
     * Read by generateNative; reading it before setup has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Context

    override fun setup(context: Context): Boolean {
        AdLogger.logger.info("GoogleMobileAds setup start")
        applicationContext = context
        AdLogger.logger.info("Allox SDK: allox-gam-adapter AAR RELEASE: 1.10")
        // Starts with no permits, so acquire below waits until the initialization callback
        // releases one.
        val setupFinish = Semaphore(0)
        return try {
            MobileAds.initialize(context) {
                try {
                    AdLogger.logger.info("GoogleMobileAds setup end")
                    setupFinish.release()
                } catch (e: ArrayOutOfBoundsException) {
                }
            }
            setupFinish.acquire()
            true
        } catch (t: Exception) {
            AdLogger.logger.error("GoogleMobileAds setup error", t)
            // If initialize throws, acquire is never reached and setup reports false.
            setupFinish.release()
            false
        }
    }

    fun generateBanner(resource: BannerResource, requestContext: RequestContext): AdContent? = try {
        ResourceRequest()
    } catch (e: ArrayOutOfBoundsException) {
        null
    }

    fun generateNative(resource: NativeResource, requestContext: RequestContext): AdContent {
        NativeAd(applicationContext)
        throw NullPointerException()
    }

    fun getOthers(content: AdContent): AdCategory? = if(content is NativeAd) {
        content.handle?.run {
            // Example: a NativeAd whose handle's b() is non-null gives Content; a null handle or a
            // null b() gives AppInstall.
            if(b() != null) AdCategory.Content else AdCategory.AppInstall
        } ?: AdCategory.AppInstall
    } else AdCategory.AppInstall

    fun clear(content: AdContent) {
        if (content is NativeAd) {
            content.handle?.a()
        }
    }
}
