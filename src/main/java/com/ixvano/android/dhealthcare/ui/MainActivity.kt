package com.ixvano.android.dhealthcare.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.alarm.ToastItem
import app.analytics2.AnalyticsTracker
import app.data.config.AppInfo
import app.databinding.MainActivityBinding
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.ClickDispatcher
import app.listeners.DestinationChangedListener
import app.listeners.MainClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainMenuHelpClickListener
import app.listeners.SwitchClickListener
import app.listeners.ValueCallback2
import app.listeners.ViewClickHandler
import app.mylog2.GarroRexTop
import app.nav.FooterNavListener
import app.network.ApiResult
import app.ui.gesture.FetchRewardsAndCountLottery
import app.ui.gesture.ToastHost
import app.ui.gesture.ToastView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexViewModel
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import customtoast.ToastAction
import host.NavHostPair
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The main screen. It hosts the four footer tabs (home, medical, my log, present) and their screens
 * in one navigation graph, the drawer menu, the toolbar with the point and for-biz badges, the vital
 * record button and up to three stacked custom toasts.
 */
class MainActivity : Hilt_MainActivity(), ValueCallback2, ToastHost {

    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_FLAGS = 0
        const val INITIAL_STATE = 0
    }

    lateinit var binding: MainActivityBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    var configListener: ConfigUpdateListenerRegistration? = null

    /**
     * Unknown JSON fields are ignored instead of failing decoding.
     */
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Set when the vital record button opens VitalInputSheet, so a second tap does not stack
     * another sheet; the sheet clears it when its view goes.
     */
    @JvmField
    var isVitalInputSheetShown = false

    /**
     * The same flag under the name VitalInputSheet uses.
     */
    var showBackgroundOverlay: Boolean
        get() = isVitalInputSheetShown
        set(value) {
            isVitalInputSheetShown = value
        }

    val viewModel: MainViewModel by viewModels()
    val garroRexViewModel: GarroRexViewModel by viewModels()
    val toastViewModel: CustomToastViewModel by viewModels()

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var onDestinationChangedListener: DestinationChangedListener

    /** Last name given by setTitle2. */
    private var title2: String? = null

    override var layout: ConstraintLayout? = null
    override var primaryToast: ToastView? = null
    override var secondaryToast: ToastView? = null
    override var tertiaryToast: ToastView? = null
    override val animators = ArrayList<ValueAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController

        // The four tabs are top level, so none of them gets an up arrow; the drawer opens from
        // the home tab.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home,
                R.id.navigation_medical,
                R.id.navigation_my_log,
                R.id.navigation_present
            ),
            binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavView.setupWithNavController(navController)
        // Re-tapping the current tab resets its page and pops back to it (FooterNavListener, the
        // bar's menu callback, reads the host and controller from the reselected listener).
        binding.bottomNavView.setOnItemReselectedListener(NavHostPair(navHostFragment, navController))
        (binding.bottomNavView.menu as MenuBuilder).setCallback(FooterNavListener(binding.bottomNavView))

        // Set after the navigation setup, so the toolbar views follow each destination.
        onDestinationChangedListener = DestinationChangedListener(this)
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        // The action bar that the graphs hide comes back at each destination before its screen
        // is made, so the screens that hide it (graphs, the upsell overlay) hide it after.
        navController.addOnDestinationChangedListener { _, _, _ -> supportActionBar?.show() }

        // Toolbar, vital record button and drawer menu rows.
        binding.toolbarForBizContainer.setOnClickListener(MainClickListener(this, 0))
        binding.vitalRecordButton.setOnClickListener(SwitchClickListener(this, 0, navHostFragment))
        val menu = binding.menu
        menu.phoneView.setOnClickListener(ActionClickListener(0, this))
        menu.menuSeven.setOnClickListener(ClickDispatcher(0, this))
        menu.fourthMenu.setOnClickListener(ActivityClickListener(this, 0))
        menu.bottomBackground.setOnClickListener(ActivityClickListener(this, 1))
        menu.thirdMenu.setOnClickListener(MainMenuClickListener(this, 0))
        menu.menuEight.setOnClickListener(MainMenuClickListener(this, 1))
        menu.actionDivider.setOnClickListener(MainMenuClickListener(this, 2))
        menu.firstMenu.setOnClickListener(MainMenuHelpClickListener(this, 0))
        menu.rowBackground.setOnClickListener(MainMenuHelpClickListener(this, 1))
        menu.trailingView.setOnClickListener(MainClickListener(this, 1))
        menu.logoutButton.setOnClickListener(ViewClickHandler(0, this))
        // The linked service, information and supervision rows open their menus (MenuActivity's
        // menu_linked_service, menu_info and menu_supervision).
        menu.menuSix.setOnClickListener { openMenu("menu_linked_service", "menu_top_linked_service", null) }
        menu.bottomView.setOnClickListener { openMenu("menu_info", "menu_top_info", null) }
        menu.menuNine.setOnClickListener { openMenu("menu_supervision", "menu_top_supervision", null) }

        // The toasts are created inside this container.
        layout = binding.customToastContainer
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    toastViewModel.toastQueue.collect { toastItem -> showToast(toastItem) }
                }
                launch {
                    toastViewModel.toastStateFlow.collect { list -> toastViewModel.setCustomToastList(list) }
                }
                launch {
                    toastViewModel.toastListFlow.collect { list -> toastViewModel.setCustomToastList(list) }
                }
                launch {
                    // The present tab's badge shows the number of presents not yet opened.
                    toastViewModel.lotteryQueue.collect { count -> setBadge(R.id.navigation_present, count as? Int ?: 0) }
                }
                launch {
                    // The medical tab's badge shows the number of new answers.
                    garroRexViewModel.events.collect { result ->
                        if (result is ApiResult.Success<*>) {
                            val top = result.value as? GarroRexTop
                            setBadge(R.id.navigation_medical, top?.answerBadgeNum ?: 0)
                        }
                    }
                }
            }
        }

        remoteConfig = Firebase.remoteConfig
        garroRexViewModel.fetchGarroRexTopAndUpdateBadge()
        refreshPresentBadge()
    }

    override fun onResume() {
        super.onResume()
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { }
        // Real-time updates are only listened for between onResume and onPause.
        configListener = remoteConfig.addOnConfigUpdateListener(RemoteConfigListener(this))
    }

    override fun onPause() {
        super.onPause()
        configListener?.remove()
        configListener = null
        // Toasts are cleared whenever the activity leaves the foreground.
        ToastHost.ToastFactory.hideAllToasts(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::navController.isInitialized && ::onDestinationChangedListener.isInitialized) {
            navController.removeOnDestinationChangedListener(onDestinationChangedListener)
        }
        cancelAnimations()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Lets hosted screens replace the toolbar title.
     */
    override fun onValue(url: String) {
        supportActionBar?.title = url
    }

    /**
     * Toolbar home button: on the home tab it opens the drawer menu (and closes it when open);
     * elsewhere it goes up.
     */
    fun handleBack() {
        val drawerLayout = binding.drawerLayout
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            isHomeScreen() -> {
                AnalyticsTracker.events.logEvent(AnalyticsTracker.homeMenu)
                drawerLayout.openDrawer(GravityCompat.START)
            }
            else -> navController.navigateUp(appBarConfiguration)
        }
    }

    /** True while the home tab's screen is the current destination. */
    fun isHomeScreen(): Boolean = navController.currentDestination?.id == R.id.navigation_home

    /** True while the home screen is current and not covered by the drawer menu. */
    fun isHomeVisible(): Boolean =
        isHomeScreen() && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)

    /**
     * Opens MenuActivity at the given menu. The click is logged under [clickTarget] and the drawer
     * closes first; [url] is handed on for menus that show a web page.
     */
    fun openMenu(destination: String, clickTarget: String, url: String?) {
        AnalyticsTracker.logClickTarget(clickTarget)
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val args = Bundle().apply {
            putString("destination", destination)
            putString("url", url)
            putString("title", null)
        }
        navController.navigate(R.id.action_global_navigation_menu_activity, args)
    }

    /** Same as openMenu. */
    fun navigateFromMenu(destination: String, clickTarget: String, url: String?) =
        openMenu(destination, clickTarget, url)

    /** Same as openMenu. */
    fun navigateToMenu(destination: String, clickTarget: String, url: String?) =
        openMenu(destination, clickTarget, url)

    /** Same as openMenu; used by the weather row. */
    fun showWeatherMenu(destination: String, clickTarget: String, url: String?) =
        openMenu(destination, clickTarget, url)

    /**
     * Opens a paid-only settings menu: with an upsell URL (the member has no paid plan) the upsell
     * page opens instead of the menu.
     */
    fun selectMenu(destination: String, upsellUrl: String?) {
        val clickTarget = when (destination) {
            "menu_record_mission" -> "menu_top_record_mission"
            "menu_goal_weight" -> "menu_top_target_weight"
            else -> "menu_top_auto_lottery"
        }
        if (upsellUrl != null) {
            openMenu("menu_upsell", clickTarget, upsellUrl)
        } else {
            openMenu(destination, clickTarget, null)
        }
    }

    /** Opens the paid version's contract page (the menu's paid upsell URL) in the upsell menu. */
    fun showPaidVersionContract(menu: app.mylog2.Home.Menu) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        val args = Bundle().apply {
            putString("destination", "menu_upsell")
            putString("url", menu.upsellUrlPaid)
            putString("title", null)
        }
        navController.navigate(R.id.action_global_navigation_menu_activity, args)
    }

    /** Shows the menu's progress bar while the home data loads. */
    fun setLoading(isLoading: Boolean) {
        binding.menu.progressBar.isVisible = isLoading
    }

    /** Shows the account name at the top of the drawer menu. */
    fun updateAccountName(name: String) {
        binding.menu.titleText.text = name
    }

    /** Shows the user's name as the toolbar title. */
    fun setTitle2(title: String) {
        title2 = title
        supportActionBar?.title = title
    }

    fun setToolbarVisible(isVisible: Boolean) {
        binding.toolbar.isVisible = isVisible
    }

    fun setHeaderVisible(isVisible: Boolean) = setToolbarVisible(isVisible)

    /** Shows or hides the footer tabs together with the vital record button above them. */
    fun setBottomNavigationVisible(isVisible: Boolean) {
        binding.bottomNavView.isVisible = isVisible
        binding.vitalRecordButton.isVisible = isVisible
    }

    fun setNavigationVisible(isVisible: Boolean) = setBottomNavigationVisible(isVisible)

    fun setFooterVisible(isVisible: Boolean) = setBottomNavigationVisible(isVisible)

    /** Applies the app_info section of Remote Config: the input ranges of the vital values. */
    fun applyAppInfo(appInfo: AppInfo) {
        viewModel.accountRepository.saveInputRange(appInfo.dataRange)
        viewModel.vitalRepository.addListener(appInfo.dataRange)
    }

    /** A present was received; the present badge is counted again. */
    fun onPresentReceived() = refreshPresentBadge()

    fun onPresentToastShown() = refreshPresentBadge()

    fun onAutoLotteryResultShown() = refreshPresentBadge()

    fun updateBadge() = refreshPresentBadge()

    fun updatePresentBadge() = refreshPresentBadge()

    /** Counts the presents again; the count arrives through the toast view model's lottery queue. */
    private fun refreshPresentBadge() {
        lifecycleScope.launch { FetchRewardsAndCountLottery(toastViewModel)() }
    }

    /** A badge with the count on the tab, hidden at 0. */
    private fun setBadge(tabId: Int, count: Int) {
        if (count > 0) {
            binding.bottomNavView.getOrCreateBadge(tabId).number = count
        } else {
            binding.bottomNavView.removeBadge(tabId)
        }
    }

    /**
     * A toast item from the queue goes into the first free slot, the other slots shrink and hide;
     * null (queue empty) hides them all. Tapping a present toast opens the present tab.
     */
    private fun showToast(toastItem: ToastItem?) {
        if (toastItem == null) {
            ToastHost.ToastFactory.hideAllToasts(this, this)
            return
        }
        val onTouch: () -> Unit = if (toastItem.action == ToastAction.SHOW_PRESENT_TOP) {
            { PresentTabSelector(this).invoke() }
        } else {
            { UnitProvider.invoke() }
        }
        val factory = ToastHost.ToastFactory
        if (primaryToast?.visibility != View.VISIBLE) {
            primaryToast = factory.createToast(this, this, toastItem.iconResId, toastItem.message, onTouch)
            primaryToast?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_toast_in))
            factory.animateShrinkAndHide(this, this, tertiaryToast, secondaryToast)
            secondaryToast = null
        } else if (secondaryToast?.visibility != View.VISIBLE) {
            secondaryToast = factory.createToast(this, this, toastItem.iconResId, toastItem.message, onTouch)
            secondaryToast?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_toast_in))
            factory.animateShrinkAndHide(this, this, primaryToast, tertiaryToast)
            tertiaryToast = null
        } else {
            tertiaryToast = factory.createToast(this, this, toastItem.iconResId, toastItem.message, onTouch)
            tertiaryToast?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_toast_in))
            factory.animateShrinkAndHide(this, this, secondaryToast, primaryToast)
            primaryToast = null
        }
        toastViewModel.startCustomToast(toastItem.duration)
    }

    /** The finger lifted after a long press: the toasts go and the queue runs on. */
    override fun clearToasts() {
        toastViewModel.isPaused = false
        ToastHost.ToastFactory.hideAllToasts(this, this)
    }

    /** Removes the toast views from the container. */
    override fun removeViews() {
        listOf(primaryToast, secondaryToast, tertiaryToast).forEach { toast ->
            toast?.let { layout?.removeView(it) }
        }
    }

    /** Swipe up: the toasts are hidden. */
    override fun attachToWindow(context: Context) {
        ToastHost.ToastFactory.hideAllToasts(this, context)
    }

    /** Long press: the toast stays while the finger is down, so the queue's timer pauses. */
    override fun onDismissed() {
        toastViewModel.isPaused = true
    }

    override fun cancelAnimations() {
        for (animator in animators) {
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
        animators.clear()
    }

    override fun resetState() {
        primaryToast = null
        secondaryToast = null
        tertiaryToast = null
        toastViewModel.isPaused = false
    }
}
