/*
 * Hosts a menu navigation graph whose start screen and start arguments come from the menuType
 * string passed in MenuArgs, and also runs a three-slot custom toast display. In onCreate the
 * graph is inflated, a start destination is picked, one arguments bundle is built and handed to
 * setGraph, and the action bar, destination listener and toast collectors are then wired up.
 * Toasts come from CustomToastViewModel flows and rotate through the primary, secondary and
 * tertiary ToastView fields. onPause dismisses the toasts, and onDestroy detaches the destination
 * listener and cancels every animator in the shared animators list.
 */
package com.ixvano.android.dhealthcare.ui.menu

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import app.ui.base.AboutDestination
import app.injected.ProfileFragmentArgs
import app.databinding.ActivityMenuBinding
import app.ui.gesture.ToastHost
import app.ui.gesture.ToastView
import app.listeners.ValueCallback2
import app.analytics2.WindowUtil.WindowImpl as WindowUtil
import app.alarm.ToastItem
import navigation.ComponentActivityBase
import navigation.NavigationListener
import navigation.MenuArgs
import menu.webview.MenuWebViewFragmentArgs as WebPageTarget
import app.flow.collectFlow
import com.google.android.gms.internal.ads.c80
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel

class MenuActivity : ComponentActivityBase(), ValueCallback2, ToastHost {

    /**
     * Assigned at the start of onCreate; setCloseGroupVisible reads it, so that method can only
     * run after inflation, which holds for the calls made inside the when block.
     */
    lateinit var binding: ActivityMenuBinding

    companion object {
        /**
         * Passed to NavigationListener as its second constructor argument when the listener is
         * created.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created and registered in onCreate, and removed again in onDestroy.
     */
    lateinit var onDestinationChangedListener: NavigationListener

    /**
     * Set to binding.root in onCreate, after the navigation setup.
     */
    override var layout: ConstraintLayout? = null
    /**
     * The three toast slots start null; the toast collector fills one slot at a time and nulls
     * another, so they rotate.
     */
    override var primaryToast: ToastView? = null
    override var secondaryToast: ToastView? = null
    override var tertiaryToast: ToastView? = null
    /**
     * Every animator in this list is cancelled and loses its update listeners in onDestroy.
     */
    override val animators = ArrayList<ValueAnimator>()

    val toastViewModel: CustomToastViewModel by viewModels()

    /**
     * 呼び出し元Activityから渡されたArguments.
     */
    val args: MenuArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // NavHostFragmentからNavigationコントローラを取得
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_menu) as NavHostFragment
        val navController = navHostFragment.navController

        val graphInflater = navController.navInflater
        val menuNavGraph: NavGraph = graphInflater.inflate(R.navigation.menu_navigation)
        val menuNavGraphArgs = args
        val argUrl: String? = menuNavGraphArgs.url
        val argTitle: String? = menuNavGraphArgs.title
        // menuType is non-null and is matched against fixed strings; a value with no branch leaves
        // the graph's own start destination and a null bundle.
        val argTarget: String = menuNavGraphArgs.menuType
        // At most one of these three is set, since each branch assigns at most one of them; they
        // decide the bundle given to setGraph.
        var profilePageNav: ProfileFragmentArgs? = null
        var aboutPageArgs: AboutDestination? = null
        var argWebView: WebPageTarget? = null
        // 指定されたメニューに応じて開始画面と引数を決める
        when (argTarget) {
            "menu_weather" -> {
                menuNavGraph.setStartDestination(R.id.weather_navigation)
            }

            "menu_account" -> {
                menuNavGraph.setStartDestination(R.id.navigation_account_menu)
            }

            "menu_notification" -> {
                menuNavGraph.setStartDestination(R.id.navigation_notification)
            }

            "menu_interest_worry" -> {
                menuNavGraph.setStartDestination(R.id.navigation_interest_worry_setting)
            }

            "menu_profile" -> {
                menuNavGraph.setStartDestination(R.id.navigation_profile)
                profilePageNav = ProfileFragmentArgs(
                    fromReport = true
                )
            }

            "menu_reminder" -> {
                menuNavGraph.setStartDestination(R.id.navigation_reminder)
            }

            "menu_auto_lottery" -> {
                menuNavGraph.setStartDestination(R.id.navigation_auto_lottery)
            }

            "menu_about_d_healthcare" -> {
                menuNavGraph.setStartDestination(R.id.navigation_about_d_healthcare)
            }

            "menu_about_d_healthcare_license",
            "menu_about_d_healthcare_terms",
            "menu_about_d_healthcare_device",
            "menu_about_d_healthcare_what" -> {
                // About画面を開始画面にし、表示する項目を引数で渡す
                menuNavGraph.setStartDestination(R.id.navigation_about_d_healthcare)
                // Passes the matched menuType itself, so the About screen gets for example
                // "menu_about_d_healthcare_license" and can choose which item to show.
                aboutPageArgs = AboutDestination(args.menuType)
            }

            "menu_record_mission" -> {
                menuNavGraph.setStartDestination(R.id.navigation_record_mission)
            }

            "menu_faq" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example",
                        getString(R.string.path_qa)
                    ),
                    title = getString(R.string.title_faq)
                )
                // The web-view branches pick close-group visibility one by one; only
                // "menu_app_usage" and "menu_info" show it.
                setCloseGroupVisible(false)
            }

            "menu_privacy_policy" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example",
                        getString(R.string.path_termsapp)
                    ),
                    title = getString(R.string.title_privacy_policy)
                )
                setCloseGroupVisible(false)
            }

            "menu_supervision" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example",
                        getString(R.string.path_supervisor)
                    ),
                    title = getString(R.string.title_supervision)
                )
                setCloseGroupVisible(false)
            }

            "menu_app_usage" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example",
                        getString(R.string.path_howto)
                    ),
                    title = getString(R.string.title_app_usage)
                )
                setCloseGroupVisible(true)
            }

            "menu_contact" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example",
                        getString(R.string.path_contact)
                    ),
                    title = getString(R.string.title_contact)
                )
                setCloseGroupVisible(false)
            }

            "menu_info" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = c80.c(
                        "https://portal.example/health",
                        getString(R.string.path_menu_info_list)
                    ),
                    title = getString(R.string.title_info)
                )
                setCloseGroupVisible(true)
            }

            "menu_goal_weight" -> {
                menuNavGraph.setStartDestination(R.id.navigation_goal_weight)
            }

            "menu_web_view" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = argUrl ?: "",
                    title = argTitle ?: ""
                )
                setCloseGroupVisible(false)
            }

            "menu_upsell" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = argUrl ?: "",
                    title = ""
                )
                setCloseGroupVisible(false)
            }

            "menu_course" -> {
                menuNavGraph.setStartDestination(R.id.navigation_menu_web_view_fragment)
                argWebView = WebPageTarget(
                    url = argUrl ?: c80.c(
                        "https://portal.example",
                        getString(R.string.path_course)
                    ),
                    title = null
                )
                setCloseGroupVisible(false)
            }

            "menu_linked_service" -> {
                menuNavGraph.setStartDestination(R.id.navigation_linked_service)
            }
        }
        navHostFragment.navController.apply {
            // The checks run web view first, then profile, then About, and the first non-null one
            // fills the bundle.
            val bundle: Bundle? = when {
                argWebView != null -> {
                    Bundle().apply {
                        putString("url", argWebView.url)
                        putString("title", argWebView.title)
                    }
                }
                profilePageNav != null -> {
                    Bundle().apply {
                        // Both are taken from ProfileFragmentArgs as built above. Only
                        // fromReport is set there: the profile is this activity's own screen.
                        putBoolean("isOnboarding", profilePageNav.isOnboarding)
                        putBoolean("fromReport", profilePageNav.fromReport)
                    }
                }
                aboutPageArgs != null -> {
                    Bundle().apply {
                        putString("destination", aboutPageArgs.destination)
                    }
                }
                else -> null
            }
            // The start destination has to be chosen before this call, because setGraph navigates
            // to the graph's start destination with this bundle as its arguments.
            setGraph(menuNavGraph, bundle)
        }

        // トップレベルとして扱う画面
        val appBarConfiguration = AppBarConfiguration(setOf(R.id.navigation_account_menu, R.id.navigation_interest_worry_setting))
        // Keeps the action bar title and up icon in step with the current destination; the two ids
        // above count as top-level screens.
        this.setupActionBarWithNavController(navController, appBarConfiguration)

        // Turns the up arrow on for every screen, including the two top-level ones set above.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // アクションバーを表示
        supportActionBar?.show()

        onDestinationChangedListener =
            NavigationListener(this, DEFAULT_INDEX)
        // The same instance is kept in the field so that onDestroy can remove it.
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        layout = binding.root
        // A null item dismisses all toasts. Otherwise the item goes into the first slot, in
        // primary, secondary, tertiary order, that is not visible, and if all three are visible it
        // is not shown.
        collectFlow(toastViewModel.toastQueue, this) { toastItem: ToastItem? ->
            if (toastItem !== null) {
                val message = toastItem.message
                val iconResId = toastItem.iconResId
                // 表示中でない枠に新しいトーストを表示し、他の枠のトーストを縮めて隠す
                if (primaryToast?.visibility != View.VISIBLE) {
                    primaryToast = createToast(this, iconResId, message)
                    primaryToast?.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.custom_toast_in
                        )
                    )
                    // Passes the item's duration to the view model right after the new toast
                    // starts its animation.
                    toastViewModel.startCustomToast(toastItem.duration)
                    animateShrinkAndHide(this, tertiaryToast, secondaryToast)
                    // Nulls the slot after it has been handed to animateShrinkAndHide, so a later
                    // item can fill it with a new view.
                    secondaryToast = null
                } else if (secondaryToast?.visibility != View.VISIBLE) {
                    secondaryToast = createToast(this, iconResId, message)
                    secondaryToast?.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.custom_toast_in
                        )
                    )
                    toastViewModel.startCustomToast(toastItem.duration)
                    animateShrinkAndHide(this, primaryToast, tertiaryToast)
                    tertiaryToast = null
                } else if (tertiaryToast?.visibility != View.VISIBLE) {
                    tertiaryToast = createToast(this, iconResId, message)
                    tertiaryToast?.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.custom_toast_in
                        )
                    )
                    toastViewModel.startCustomToast(toastItem.duration)
                    animateShrinkAndHide(this, secondaryToast, primaryToast)
                    primaryToast = null
                }
            } else {
                dismissToasts(this)
            }
        }
        // Each list the view model emits is sent straight back to it through setCustomToastList.
        collectFlow(toastViewModel.toastListFlow, this) { toastItemList: List<ToastItem> ->
            toastViewModel.setCustomToastList(toastItemList)
        }
        // Closes the whole activity, whatever screen is showing in the graph.
        binding.closeButton.setOnClickListener { finish() }
    }

    /**
     * Shows or hides the close group and moves the toolbar title's end margin to match, so the
     * title does not run under the close controls.
     */
    fun setCloseGroupVisible(isVisible: Boolean) {
        val closeGroup: Group = binding.activityMenuCloseGroup
        closeGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        val marginValue = if (isVisible) {
            // Uses what WindowUtil.dpToPx returns for 100 as the end margin while the group is
            // visible; when hidden, the margin goes back to 0.
            WindowUtil.dpToPx(this, 100)
        } else {
            0
        }
        binding.toolbar.titleMarginEnd = marginValue
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fragmentから、NavigationControllerを取得
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_menu) as? NavHostFragment
        navHostFragment?.navController?.removeOnDestinationChangedListener(
            onDestinationChangedListener
        )
        // Cancels each animator and drops its update listeners, so that none of them keeps running
        // after the activity is gone.
        for (animator in animators) {
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses all toasts whenever the activity pauses.
        dismissToasts(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_menu) as NavHostFragment
        // Returns whatever the controller's navigateUp returns, so up moves back through the menu
        // graph and does not go straight to the calling activity.
        return navHostFragment.navController.navigateUp()
    }

    /**
     * disableToast and enableToast only flip the view model's isToastEnabled flag; the collectors
     * above do not read it themselves.
     */
    override fun disableToast() {
        toastViewModel.isToastEnabled = false
    }

    override fun enableToast() {
        toastViewModel.isToastEnabled = true
    }

    /**
     * Called through ValueCallback2 to replace the action bar title with the given string.
     */
    override fun onValue(title: String) {
        supportActionBar?.title = title
    }
}
