/*
 * Hosts the start navigation graph, picks its first screen from an intent extra, links the toolbar
 * to navigation, and applies Remote Config changes while the activity is in the foreground.
 * onCreate inflates the layout, builds the graph and registers a logging destination listener,
 * which onDestroy removes. onCreate also assigns remoteConfig, which onResume needs. onResume
 * fetches config and registers a real-time update listener, and onPause removes it, so that
 * registration exists only between resume and pause.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.databinding.ActivityStartBinding

import kotlinx.serialization.json.Json

import app.startup.StartActivityBase

import app.listeners.ValueCallback2 as ToolbarController

import app.analytics2.AppLog

class StartActivity : StartActivityBase(), ToolbarController {
    companion object {
        const val TAG_NONE = 0
    }
    private val viewModel: StartViewModel by viewModels()

    @JvmField val json = Json { ignoreUnknownKeys = true }

    lateinit var binding: ActivityStartBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    var configListener: ConfigUpdateListenerRegistration? = null

    lateinit var onDestinationChangedListener: NavController.OnDestinationChangedListener

    /**
     * The ?. leaves the title unchanged when no action bar has been set.
     */
    override fun onValue(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Shows or hides the whole action bar, not only the up arrow.
     */
    fun setBackArrowVisible(visible: Boolean) {
        if (visible) supportActionBar?.show()
        else supportActionBar?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Find the NavHostFragment from the FragmentManager
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_start) as NavHostFragment
        // Get the NavController from the NavHostFragment
        // NavController リソースファイルから NavGraph をインフレートします。
        val navController = navHostFragment.navController

        // The graph is inflated by hand so its start destination can be changed before setGraph
        // creates the back stack.
        val navGraph = navController.navInflater.inflate(R.navigation.start_navigation)
        // 動的に startDestination を設定
        navGraph.setStartDestination(
            if (intent.extras?.getBoolean("key_is_logged_in", false) == true) {
                // Reached only when the extra is present and true; a null extras bundle gives
                // null, and null == true is false, so that case uses start_term_navigation.
                R.id.navigation_overview
            } else {
                R.id.start_term_navigation
            }
        )
        navController.setGraph(navGraph, null)

        // Define top-level destinations
        val topLevelDestinations = setOf(R.id.navigation_start)

        // NavController に AppBarConfiguration を関連付ける
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        // Only navigation_start is treated as top level, so it is the only destination shown
        // without an up button.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Kept in a field so onDestroy can remove this same instance.
        onDestinationChangedListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                AppLog.i("onDestinationChanged(): destination = $destination")
            }
        navController.addOnDestinationChangedListener(onDestinationChangedListener)

        // Must be assigned here because onResume reads it, and reading a lateinit field before it
        // is set throws.
        remoteConfig = Firebase.remoteConfig
    }

    override fun onDestroy() {
        super.onDestroy()
        // as? skips removal when the fragment is missing instead of throwing a cast exception.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_start) as? NavHostFragment
        navHostFragment?.navController?.removeOnDestinationChangedListener(
            onDestinationChangedListener
        )
    }

    override fun onPause() {
        super.onPause()
        // Without this removal, each resume would add another listener on top of the old one.
        configListener?.remove()
        configListener = null
    }

    override fun onResume() {
        super.onResume()
        // Remote Config
        // 設定を反映する処理
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            this
        )
        { }
        // Listen for real-time config updates while the activity is in the foreground
        configListener = remoteConfig.run {
            // The returned registration is stored so onPause can remove it; the result of
            // fetchAndActivate is not checked.
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    AppLog.d("Updated keys: ${configUpdate.updatedKeys}")
                    val updatedKeys = configUpdate.updatedKeys
                    // Pushed values stay inactive until activate() is called, and each matching
                    // key calls it separately, so an update to all three keys activates three
                    // times.
                    if (updatedKeys.contains("maintenance_info")) {
                        remoteConfig.activate().addOnCompleteListener { }
                    }
                    if (updatedKeys.contains("update_info")) {
                        remoteConfig.activate().addOnCompleteListener {
                            // Runs after activation completes, so it sees the new update_info, but
                            // it also runs when activation fails because the task result is not
                            // checked.
                            checkForUpdates(this@StartActivity, ignore4digits = true, isStart = false)
                        }
                    }
                    if (updatedKeys.contains("safe_list")) {
                        remoteConfig.activate().addOnCompleteListener { }
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    AppLog.log(error, AppLog.Level.WARN)
                }
            }
            )
        }
    }
}
