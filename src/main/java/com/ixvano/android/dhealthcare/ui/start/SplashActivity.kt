/*
 * Splash screen that decides where the app goes after launch: to MainActivity, or to StartActivity
 * with or without a logged-in flag. Each onResume asks the view model for user config.
 * userConfigFlow compares the terms versions with stored ones, taken from the server or from fixed
 * fallbacks. When a terms update is pending, it leaves routing to the planFlow observer, which
 * unpacks the delivered zip and then routes. appUpdateAvailable and forceUpdate are shared by
 * these observers and decide who routes and where. Login events lead through saveDeviceId and
 * deviceIdFlow to StartActivity as logged in.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import app.network.ApiResult
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import app.flow.observe
import app.alarm.AuthHelper
import app.alarm.CustomSchemeStore
import app.startup.SplashExitListener
import app.startup.SplashActivityBase
import app.analytics2.AppLog
import app.fenvenix.FenveNixClient

class SplashActivity : SplashActivityBase() {

    companion object {
        /**
         * Reused as animation resource 0 (no transition), as the buffer write offset and as the
         * default notification time.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Checks run in order: login required goes to StartActivity logged out; a failing
         * checkAuthDomains only calls refreshFenveNix and navigates nowhere here. It lives in the
         * companion, so it takes the activity explicitly and reads its private schemeUri.
         */
        fun routeAfterSplash(activity: SplashActivity) {
            when {
                activity.authManagerHelper.isLoginRequired() -> {
                    activity.openStartActivity(isLoggedIn = false)
                }

                activity.authManagerHelper.checkAuthDomains() -> {
                    when {
                        activity.authManagerHelper.isTutorialDone() -> {
                            // The deep link is stored only on the MainActivity path, so
                            // MainActivity can pick it up.
                            activity.schemeUri?.let { uri ->
                                activity.customSchemeHelper.setSchemeUrl(uri)
                            }
                            activity.startActivity(
                                Intent(activity, MainActivity::class.java)
                            )
                            @Suppress("DEPRECATION")
                            activity.overridePendingTransition(DEFAULT_INDEX, DEFAULT_INDEX)
                            activity.finish()
                        }

                        else -> {
                            activity.openStartActivity(isLoggedIn = true)
                        }
                    }
                }

                else -> {
                    activity.authManagerHelper.refreshFenveNix()
                }
            }
        }

        @Suppress("BlockingMethodInNonBlockingContext")
        @Throws(IOException::class)
        fun unpackZip(inputStream: InputStream, folderPath: String): String {
            var htmlFileFullPath = ""
            val zipStream = ZipInputStream(BufferedInputStream(inputStream))
            val buffer = ByteArray(size = 1024)
            zipStream.use { zipIs ->
                val outputFolderPath = File("$folderPath/term${System.currentTimeMillis()}")
                // The trailing "/" makes the prefix check exact: with prefix ".../term123/", a
                // sibling such as ".../term1234/x" fails, as it should.
                val canonicalPath = outputFolderPath.canonicalPath + "/"

                var entry = zipIs.nextEntry
                while (null != entry) {
                    val filename = entry.name
                    AppLog.d("unpackZip filename : $filename")

                    val expectPath = File("$canonicalPath$filename")
                    // For example, the entry "../x.html" resolves to ".../download/x.html", which
                    // lacks the prefix and is rejected below.
                    val expectCanonicalPath = expectPath.canonicalPath

                    // reject entries that would be written outside the target folder
                    val illegalPath = !expectCanonicalPath.startsWith(canonicalPath)
                    if (illegalPath) {
                        AppLog.d("unpack zip failure. target path: $expectCanonicalPath")
                        throw IOException("this file path is invalid. path: $expectCanonicalPath")
                    }

                    // Matches ".html" anywhere in the name. A later match overwrites an earlier
                    // one, and the path is built from the raw entry name, not the canonical one.
                    if (filename.contains(".html")) {
                        htmlFileFullPath = "$canonicalPath$filename"
                    }

                    if (entry.isDirectory) {
                        AppLog.d("unpackZip isDirectory : true")
                        File("$canonicalPath$filename").mkdirs()
                    } else {
                        File("$canonicalPath$filename").parentFile?.mkdirs()
                        FileOutputStream("$canonicalPath$filename").use { fos ->
                            var byteCount: Int
                            // read returns -1 at the end of the current entry, not the whole
                            // archive, and up to 1024 bytes per call.
                            while (zipIs.read(buffer).also { byteCount = it } != -1) {
                                fos.write(buffer, DEFAULT_INDEX, byteCount)
                            }
                        }
                        zipIs.closeEntry()
                    }

                    entry = zipIs.nextEntry
                }
            }

            return htmlFileFullPath
        }
    }

    /**
     * Both planFlow and deleteUnpackFolder build the same filesDir path from this name, so they
     * must stay in step.
     */
    private val unpackFolderName: String = "download"
    /**
     * True while a terms download is expected. userConfigFlow then skips routing, and every
     * planFlow branch clears it before routing.
     */
    private var appUpdateAvailable: Boolean = false
    /**
     * Set when the shown-terms version rose. Once planFlow finishes, it sends the user to
     * StartActivity logged out instead of routeAfterSplash.
     */
    private var forceUpdate: Boolean = false
    private val viewModelDelegate = viewModels<StartViewModel>()
    /**
     * lateinit: any access before assignment, such as the call in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authManagerHelper: AuthHelper
    private val startViewModel get() = viewModelDelegate.value
    lateinit var customSchemeHelper: CustomSchemeStore

    /**
     * Deep link from the launch intent data, replaced by the notification scheme extra when
     * launched from a notification.
     */
    private var schemeUri: String? = null

    @Suppress("BlockingMethodInNonBlockingContext", "DEPRECATION", "NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splashScreen API exists only from Android 12 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitListener())
        }
        setContentView(R.layout.activity_splash)

        FenveNixClient.getInstance(this)
        authManagerHelper.getAuthManager()

        authManagerHelper
            .loginEvents
            .observe(this) { loggedIn ->
                if (loggedIn) {
                    // Success here later shows up on deviceIdFlow, which opens StartActivity as
                    // logged in.
                    startViewModel.saveDeviceId(isExistRegDate = true)
                } else {
                    openStartActivity(isLoggedIn = false)
                }
            }

        startViewModel
            .userConfigFlow
            .observe(this) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val versionCode = result.value
                        val termVer = versionCode.termVer
                        // A null termVer counts as 0 and never triggers. Server 5 against stored 3
                        // sets the flag and stores 5.
                        if ((termVer ?: 0) > startViewModel.getTermVersion()) {
                            appUpdateAvailable = true
                            startViewModel.updateTermVersion(versionCode = termVer)
                        }

                        // Compared with the stored version before the new one is stored.
                        val showTerms = (versionCode.termShowVer ?: 0) > startViewModel.getShowTermVersion()
                        versionCode.termShowVer
                            ?.let {
                                startViewModel.updateShowTermVersion(versionCode = it.toInt())
                            }

                        // If an update is also pending, nothing happens now; planFlow later opens
                        // StartActivity because forceUpdate is set.
                        if (showTerms) {
                            forceUpdate = true
                            when {
                                appUpdateAvailable -> Unit
                                else -> openStartActivity(isLoggedIn = false)
                            }
                        } else if (!appUpdateAvailable) {
                            // With a download running, planFlow routes once the terms are unpacked.
                            routeAfterSplash(this@SplashActivity)
                        }
                    }

                    else -> {
                        // fall back to the bundled term versions
                        startViewModel
                            .getTermVersion()
                            .takeIf { 102 > it }
                            ?.let {
                                // Stored version below 102, e.g. 100, marks an update pending and
                                // stores 102.
                                appUpdateAvailable = true
                                startViewModel.updateTermVersion(versionCode = 102)
                            }


                        // Same check for the shown version against 113. The elvis branch runs only
                        // when takeIf yields null, because let returns Unit otherwise.
                        startViewModel
                            .getShowTermVersion()
                            .takeIf { 113 > it }
                            ?.let {
                                forceUpdate = true
                                when {
                                    appUpdateAvailable -> Unit
                                    else -> openStartActivity(isLoggedIn = false)
                                }
                            } ?: kotlin.run {
                            if (!appUpdateAvailable) routeAfterSplash(this@SplashActivity)
                        }

                        // Written after the check, so the comparison above uses the old value. A
                        // later fallback pass with 113 stored no longer forces the terms.
                        startViewModel.updateShowTermVersion(versionCode = 113)
                    }
                }
            }

        startViewModel
            .planFlow
            .observe(this) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Any failure below is logged, and routing still happens, so a bad
                        // download does not hold the user on the splash.
                        try {
                            // store unpack zip folder
                            val folderPathUnzip = filesDir.toString() + File.separator + unpackFolderName
                            val inputStream = result.value.source().inputStream()
                            inputStream.use {
                                // mkdir creates only the last folder level; unpackZip's mkdirs
                                // calls create the deeper ones.
                                File(folderPathUnzip).mkdir()
                                val htmlFileFullPath = unpackZip(
                                    it,
                                    folderPathUnzip
                                )

                                // Runs only after unpacking succeeded, so a failed unzip does not
                                // record the new terms version.
                                startViewModel.saveTermVersion()

                                // store html file path
                                startViewModel.updateJetParser(url = "file://$htmlFileFullPath")

                                // delete unpack folder
                                deleteUnpackFolder(termUrl = htmlFileFullPath)

                                // Cleared before routing so a later userConfigFlow emission can
                                // route on its own again.
                                appUpdateAvailable = false

                                when {
                                    forceUpdate -> openStartActivity(isLoggedIn = false)
                                    else -> routeAfterSplash(this@SplashActivity)
                                }
                            }
                        } catch (e: Exception) {
                            AppLog.e(e)
                            appUpdateAvailable = false
                            when {
                                forceUpdate -> openStartActivity(isLoggedIn = false)
                                else -> routeAfterSplash(this@SplashActivity)
                            }
                        }
                    }

                    else -> {
                        // A failed or non-success plan result routes the same way as a finished
                        // download.
                        appUpdateAvailable = false
                        when {
                            forceUpdate -> openStartActivity(isLoggedIn = false)
                            else -> routeAfterSplash(this@SplashActivity)
                        }
                    }
                }
            }

        startViewModel
            .deviceIdFlow
            .observe(this) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Only success navigates; failures leave the splash showing.
                        openStartActivity(isLoggedIn = true)
                    }

                    else -> {
                    }
                }
            }

        /**
        * Start from common intent.
        */
        schemeUri = intent?.dataString
        /**
        * Start from PUSH scheme.
        */
        if (intent?.getStringExtra("key_start_from") == "from_notification") {
            schemeUri = intent.getStringExtra("key_scheme")

            val messageId = intent.getStringExtra("key_message_id")
            // A missing timestamp defaults to 0L.
            val openedTime = intent.getLongExtra("key_notified_time", DEFAULT_INDEX.toLong())
            startViewModel.sendNotificationOpen(messageId, openedTime)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-emits config and may route again.
        startViewModel.getUserConfig()
    }

    private fun deleteUnpackFolder(termUrl: String) {
        AppLog.d("StartActivity: deleteUnpackFolder")
        val folderPath = filesDir.toString() + File.separator + unpackFolderName

        AppLog.d("deleteUnpackFolder folderPath : $folderPath")
        // Passes the new html path together with the download folder for the view model to clean
        // up.
        startViewModel.deleteUnpackFolder(termUrl = termUrl, zipFolderPath = folderPath)
    }

    private fun openStartActivity(isLoggedIn: Boolean) {
        // Logged out, only a scheme containing "view/start/login" is kept for later; logged in,
        // the scheme is not stored here.
        if (false == isLoggedIn) {
            schemeUri?.takeIf { it.contains("view/start/login") }
                ?.let {
                    customSchemeHelper.setSchemeUrl(it)
                }
        }

        val intent = Intent(this, StartActivity::class.java)
        intent.putExtra("key_is_logged_in", isLoggedIn)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(DEFAULT_INDEX, DEFAULT_INDEX)
        // Finishing removes the splash, so Back does not return to it.
        finish()
    }
}
