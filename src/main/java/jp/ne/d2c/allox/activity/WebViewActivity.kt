/*
 * Shows a web page in a WebView. onCreate inflates the layout, wraps its root and WebView in a
 * binding and sets it as content. It then attaches a MissionRepository client, enables JavaScript
 * and loads the intent's "url" extra. Failures along the way are logged, not rethrown.
 */
package jp.ne.d2c.allox.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.r_2
import androidx.appcompat.app.AppCompatActivity
import com.ixvano.android.dhealthcare.R
import core.MissionRepository
import jp.ne.d2c.allox.sdk.databinding.LayoutWebviewBinding
import logging.AdLogger
import jp.ne.d2c.allox.sdk.databinding.LayoutWebviewBinding as ClientApiBroker

class WebViewActivity : AppCompatActivity() {
    /**
     * This nested class shadows the name inside this class, so the missing-view error below must
     * spell out java.lang.NullPointerException.
     */
    class NullPointerException : RuntimeException()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            AdLogger.logger.info("onCreate start")
            val binding: ClientApiBroker? = try {
                val inflate: View = layoutInflater.inflate(R.layout.layout_webview, null, false)
                (r_2.r(inflate, R.id.allox_sdk_webview) as WebView?)?.run {
                    ClientApiBroker(inflate as LinearLayout, this)
                } ?: throw java.lang.NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(R.id.allox_sdk_webview)
                    )
                )
            } catch (ex: LayoutWebviewBinding.ParseException) {
                // A null binding makes the !! below throw, and the outer catch logs that.
                null
            }
            setContentView(binding!!.root as LinearLayout)
            // Without a "url" extra, the empty string is loaded.
            val url = intent.extras?.getString("url") ?: ""
            (binding.webView as WebView).apply {
                // Inside apply, this is the WebView, so the class passed is the WebView's runtime
                // class, not the activity's.
                webViewClient = MissionRepository(
                    this@WebViewActivity,
                    MissionRepository.Scope.ACTIVITY,
                    this::class.java
                )
                settings.javaScriptEnabled = true
                loadUrl(url)
            }
            AdLogger.logger.info("onCreate end")
        } catch (e: Exception) {
            AdLogger.logger.error("WebViewActivity error", e)
        }
    }
}
