/*
 * Extends base application startup: it initializes the OCSP helper, picks the ad logger level and
 * logs a start message. It then stores one AdConfig on AdSdk and hands an initializer built from
 * that same config to a library call.
 */
package app.di

import adlog.AdLogger
import adsdk.AdConfig
import adsdk.AdSdk
import adsdk.AdSdkInitializer
import ocsp.OcspUtil

open class SdkApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        OcspUtil.init(this)
        val config = AdConfig()
        // 値が 0 のログレベルを設定
        for (level in AdLogger.LogLevel.values()) {
            // If several levels have value 0 the last match wins; if none does, the level is left
            // unchanged.
            if (level.value == 0) {
                AdLogger.level = level
            }
        }
        val handler: () -> Unit = { }

        AdLogger.log("Allox SDK: allox-sdk AAR RELEASE: 1.10")
        AdSdk.config = config
        com.bumptech.glide.manager.c_2.w0(AdSdkInitializer(this, handler, config))
    }
}
