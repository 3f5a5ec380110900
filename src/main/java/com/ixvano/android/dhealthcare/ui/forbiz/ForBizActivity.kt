/*
 * Hosts the for_biz navigation graph in a NavHostFragment and passes the url argument this
 * activity was started with to the graph's start destination under the key "url". The toolbar
 * serves as the action bar and is tied to the nav controller, with navigation_for_biz as the only
 * top-level destination and no drawer. onValue, the ValueCallback2 hook, replaces the action bar
 * title with the given string.
 */
package com.ixvano.android.dhealthcare.ui.forbiz

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import com.ixvano.android.dhealthcare.R
import app.databinding.ActivityForBizBinding
import app.listeners.ActionClickListener
import app.listeners.ValueCallback2
import app.alarm.DrawerMenuPrefs
import injection.BaseInjectableActivity
import injection.ForBizActivityArgs
import androidx.navigation.ui.NavigationUI

class ForBizActivity : BaseInjectableActivity(), ValueCallback2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var forViewModel: DrawerMenuPrefs
    private var binding: ActivityForBizBinding? = null
    /**
     * Resolved lazily from the launching intent's extras, so it is first read in onCreate.
     */
    private val navArgs: ForBizActivityArgs by navArgs()
    override fun onValue(title: String) {
        supportActionBar?.title = title
    }
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_for_biz) as NavHostFragment)
                .navController
        // Returns the nav controller's own result, which is false when there is no destination to
        // pop; the AlwaysFalse fallback set in onCreate is not consulted on this path.
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityForBizBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_for_biz) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.for_biz_navigation)
        // The key must match the argument name declared in for_biz_navigation; a null url is
        // stored as null.
        val args = Bundle().apply { putString("url", navArgs.url) }
        navHostFragment.navController.setGraph(graph, args)

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = setOf(R.id.navigation_for_biz)
        val builder = AppBarConfiguration.Builder(appBarConfiguration);
        // Null means no drawer, so the top-level destination shows no drawer toggle.
        builder.setOpenableLayout(null);
        builder.setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener(AlwaysFalse));
        NavigationUI.setupActionBarWithNavController(this, navHostFragment.navController, builder.build())
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
       binding.backButton.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Passed as the fallback for up navigation that the controller cannot handle; returning false
     * reports it as not handled.
     */
    object AlwaysFalse : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }
}
