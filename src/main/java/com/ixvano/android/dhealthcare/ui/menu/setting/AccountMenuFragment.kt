/*
 * Shows the account menu: the account ID, the contract status, paid-service controls and a list of
 * the plans in use, with buttons that pass login, plan, card and logout work to authManagerHelper.
 * Account data flows from viewModel.accountMenuData into handleAccountMenu, which calls
 * callAccount on Empty and fills the views on Success. Logout runs in steps: when
 * authManagerHelper's isLoading turns true, the services are stopped and loginViewModel.onLogout
 * is called. The outcome then comes back through loginViewModel.results to handleLogout. The
 * shared isLoading field blocks back and Up navigation while a logout runs.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.ads.jf0
import com.ixvano.android.dhealthcare.R
import app.analytics2.AnalyticsTracker as AdobeLogger
import app.network.ApiResult as AllDataSet
import app.mylog2.AccountMenuViewData as AccountMenuDataSet
import app.mylog2.AccountMenuViewData.AccountMenu.Service as Plan
import app.mission2.BaseResponse as LogoutDataSet
import app.databinding.AccountMenuBinding as AccountMenuFragmentBinding
import app.flow.observe
import app.alarm.AuthHelper as AuthManagerHelper
import app.alarm.DrawerMenuPrefs as DrawerMenuHelper
import app.alarm.formatDateYMD as toDisplayDate
import com.ixvano.android.dhealthcare.service.StepCountGoogleFitService
import com.ixvano.android.dhealthcare.service.StepCountService
import com.ixvano.android.dhealthcare.service.StressService
import app.injected.AccountMenuHiltBase
import com.ixvano.android.dhealthcare.ui.start.LoginViewModel
import android.webkit.CookieManager
import app.ui.actions.ActionClickListener

import javax.inject.Inject

class AccountMenuFragment : AccountMenuHiltBase() {

    @Inject lateinit var authManagerHelper: AuthManagerHelper
    @Inject lateinit var drawerMenuHelper: DrawerMenuHelper

    override val screenName: String = "menu_account"
    /**
     * Logged as the click target when the Up button finishes the activity.
     */
    override val backActionName: String? = "menu_back"

    /**
     * Both view models are scoped to this fragment, so they live as long as it does and not as
     * long as the activity.
     */
    private val viewModel by viewModels<AccountMenuViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    private var _binding: AccountMenuFragmentBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; outside that span the !! throws a
     * NullPointerException. The JvmName gives Java callers getBinding.
     */
    @get:JvmName("getBinding")
    val bindings: AccountMenuFragmentBinding get() = _binding!!

    private lateinit var adapter: AccountMenuAdapter

    private var cookieManager: CookieManager? = null
    /**
     * True while a logout is in progress. The isLoading observer and the paid-version button set
     * it, and the observer or a failed logout result clears it. Back and Up are ignored while it
     * is true.
     */
    @JvmField
    var isLoading: Boolean = false

    /**
     * Created as a field initializer so that it is registered before the fragment starts, as
     * registerForActivityResult requires. The login, plan and card screens all return their result
     * here.
     */
    @JvmField
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        authManagerHelper.handleFenveNixOtp(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Ignoring back while loading keeps the activity open until the logout result
                    // arrives.
                    if (isLoading) return
                    requireActivity().finish()
                }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AccountMenuFragmentBinding.inflate(inflater, container)

        val ab = (requireActivity() as AppCompatActivity).supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        // Both fields receive the same process-wide CookieManager singleton.
        cookieManager = CookieManager.getInstance()

        authManagerHelper.cookieManager = CookieManager.getInstance()
        // A true value sets the loading flag, shows the progress bar and the overlay that blocks
        // clicks, stops the background services and then calls the logout API. A false value
        // clears the loading flag and hides the progress bar and the overlay that blocks clicks.
        authManagerHelper.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                isLoading = true
                bindings.progressBar.visibility = View.VISIBLE
                bindings.filterView.visibility = View.VISIBLE
                stopServices()
            } else {
                isLoading = false
                bindings.progressBar.visibility = View.GONE
                bindings.filterView.visibility = View.GONE
            }
        }

        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each plan row opens the in-app web view with the plan's URL, or with an empty string
        // when the URL is null.
        adapter = AccountMenuAdapter(layoutInflater, onItemClick = { it: Plan ->
            findNavController().navigate(
                AccountMenuFragmentDirections.actionToWebView(it.url.orEmpty()),
            )
        })
        bindings.recyclerView.adapter = adapter

        // The account ID comes straight from the repository, not from the accountMenuData stream,
        // so it is shown before the menu data loads.
        bindings.daccountId.text = viewModel.accountRepository.getUserValue()

        bindings.loginOtherId.setOnClickListener {
            authManagerHelper.login(requireActivity(), launcher)
        }
        bindings.llViewService.setOnClickListener {
            authManagerHelper.viewPlans(launcher)
        }
        bindings.llViewCard.setOnClickListener {
            authManagerHelper.viewRegCard(launcher)
        }
        bindings.cancelPaidService.setOnClickListener {
            cancelPaidService()
        }
        bindings.txtLogout.setOnClickListener {
            authManagerHelper.logout()
        }
        bindings.inputPromotionCode.setOnClickListener(ActionClickListener(2, this))
        // Swallow clicks on the overlay
        bindings.filterView.setOnClickListener { }
        // Function references keep the result handling in named methods; both observers stop with
        // the view lifecycle.
        viewModel.accountMenuData.observe(viewLifecycleOwner, ::handleAccountMenu)
        loginViewModel.results.observe(viewLifecycleOwner, ::handleLogout)

        // Bound to viewLifecycleOwner at RESUMED, so the provider is added on resume and removed
        // when the view pauses or is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // nothing to do
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        android.R.id.home -> {
                            // Returning false while loading leaves the Up press unhandled, so
                            // nothing navigates. Item IDs other than home still return true.
                            if (isLoading) return false
                            backActionName?.let { AdobeLogger.logClickTarget(it) }
                            requireActivity().finish()
                        }
                    }
                    return true
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private fun handleAccountMenu(data: AllDataSet<AccountMenuDataSet>) {
        when (data) {
            is AllDataSet.Empty -> {
                bindings.progressBar.visibility = View.GONE
                // Empty means no request has run yet, so the fetch starts here. The progress bar
                // is hidden until a Loading value shows it.
                viewModel.callAccount()
            }
            is AllDataSet.Success -> {
                val account = data.value.accountMenu
                // The local copy reads the bindings getter once for the many view updates below.
                val bindings = bindings
                // The progress bar also serves the logout, so it stays visible while a logout
                // runs.
                if (!isLoading) {
                    bindings.progressBar.visibility = View.GONE
                }
                bindings.loadingView.visibility = View.GONE

                // The paid status line is always shown here, and the free line and the contract
                // button are always hidden, whatever paidFlag says.
                bindings.contractStatusPaid.visibility = View.VISIBLE
                bindings.contractStatusFree.visibility = View.GONE
                bindings.paidVersionContractButton.visibility = View.GONE
                bindings.paidVersionContractNextIcon.visibility = View.GONE

                // Both status labels get the same service and fee text, so switching which label
                // is visible needs no further text update.
                listOf(bindings.contractStatusPaid, bindings.contractStatusFree).forEach {
                    it.text = getString(R.string.label_contract_service_and_fee, account.contractInfo?.service, account.contractInfo?.fee)
                }
                bindings.paidVersionContractButton.setOnClickListener {
                    isLoading = true
                    authManagerHelper.logout()
                }

                // For example, paidFlag false hides the cancel row, and true shows it.
                bindings.cancelPaidService.visibility = if (account.paidFlag) View.VISIBLE else View.GONE

                // A null or empty service list hides the title, the list and the divider together;
                // a list of one plan shows all three.
                val visibleIfConnectPlan = if (account.services.isNullOrEmpty()) View.GONE else View.VISIBLE
                bindings.usingServicesTitle.visibility = visibleIfConnectPlan
                bindings.recyclerView.visibility = visibleIfConnectPlan
                bindings.horizontalDivider3.visibility = visibleIfConnectPlan

                // ListAdapter diffs the new list against the old one on a background thread; a
                // null list clears the rows.
                adapter.submitList(account.services)
            }
            is AllDataSet.Loading -> {
                bindings.progressBar.visibility = View.VISIBLE
            }
            else -> {
                bindings.progressBar.visibility = View.GONE
            }
        }
    }

    private fun handleLogout(data: AllDataSet<LogoutDataSet>) {
        when (data) {
            is AllDataSet.Loading -> {
            }
            is AllDataSet.Success -> {
                // On success the start screen opens first and the drawer is flagged to close, and
                // only then does this activity finish.
                findNavController().navigate(
                    AccountMenuFragmentDirections.actionAccountMenuToStartActivity(),
                )
                drawerMenuHelper.setCloseDrawer(true)
                requireActivity().finish()
            }
            else -> {
                // Any other result, such as a failure, clears the loading state so that the user
                // can use the screen again.
                isLoading = false
                bindings.progressBar.visibility = View.GONE
                bindings.filterView.visibility = View.GONE
            }
        }
    }

    /**
     * Passes this fragment's activity and login view model to the shared companion routine.
     */
    private fun stopServices() {
        stopServices(requireActivity(), loginViewModel)
    }

    /**
     * Binds each Plan to a row showing its name, ID and period. A click on the row passes that
     * Plan to onItemClick.
     */
    class AccountMenuAdapter(private val inflater: LayoutInflater, private val onItemClick: (Plan) -> Unit) : ListAdapter<Plan, AccountMenuAdapter.PlanViewHolder>(PlanDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder = PlanViewHolder(jf0.b(inflater, parent), onClick = onItemClick)

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            val item = getItem(position)

            val binding = holder.binding
            (binding.e as TextView).text = item.name
            (binding.c as TextView).text = item.id

            // A missing period, start or end leaves the date null, and the null is passed to the
            // period format as it is.
            val startDate = item.period?.start?.value?.toDisplayDate()
            val endDate = item.period?.end?.value?.toDisplayDate()
            (binding.f as TextView).text = holder.context.getString(R.string.period_start_to_end, startDate, endDate)

            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            holder.binding.a().setOnClickListener {
                holder.onClick(item)
            }
        }

        /**
         * The context is read from the row's root view so that onBindViewHolder can load string
         * resources.
         */
        class PlanViewHolder(val binding: jf0, @JvmField val onClick: (Plan) -> Unit) : RecyclerView.ViewHolder(binding.a()) {
            val context: Context = binding.a().context
        }
    }

    object PlanDiffCallback : DiffUtil.ItemCallback<Plan>() {
        /**
         * Rows with equal IDs count as the same item, so DiffUtil updates them in place and does
         * not remove and re-add them.
         */
        override fun areItemsTheSame(oldItem: Plan, newItem: Plan): Boolean = oldItem.id == newItem.id

        /**
         * equals decides whether a row whose ID matched must be bound again.
         */
        override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean = oldItem == newItem
    }

    companion object {
        const val INITIAL_STATE = 0

        /** The logout's end in the app, also that of the forced logout (VersionCheckActivity). */
        fun stopServices(activity: FragmentActivity, loginViewModel: LoginViewModel) {
            // Each service is stopped only when its isRunning flag is set. The logout call below
            // runs in every case.
            if (StepCountService.isRunning) {
                StepCountService.stopService(activity)
            }
            if (StepCountGoogleFitService.isRunning) {
                StepCountGoogleFitService.stopService(activity)
            }
            if (StressService.isRunning) {
                // StressService is stopped through the activity with its intent, while the other
                // two services use their own stopService helpers.
                activity.stopService(StressService.intent(activity))
            }
            // ログアウトAPIを呼ぶ
            loginViewModel.onLogout(true)
        }
    }
}
