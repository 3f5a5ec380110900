/*
 * Shows and edits push notification settings through five per-topic switches plus an all switch,
 * whose touch listeners receive this fragment and the switch list. sendPushSetting builds a change
 * with buildPushSettingParams, stores it on the view model and sends it to the push SDK through
 * HandleActionToFcm. The SDK's answer arrives on fcmActionFlow, whose success saves the stored
 * setting. The save result on pushSettingFlow triggers a fresh fetch, and that result on
 * pushSettingStateFlow redraws the switches through applyPermission. Toast text, error text and
 * the analytics target are set per switch by prepareToastMessages and updateAnalyticsTarget, and
 * the flow handlers read them later.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel
import app.databinding.NotificationSettingsBinding
import app.flow.collect
import kotlinx.coroutines.launch
import app.network.ApiResult
import app.models.params.PostPushSettingParams
import app.injected.AllSwitchTouchListener
import app.injected.HandleActionToFcm
import app.injected.NotificationHiltBase
import app.injected.NotificationSwitchListener
import app.injected.SavePushSetting
import app.analytics2.AnalyticsTracker.AnalyticsEvents
import app.analytics2.AppLog

class NotificationFragment : NotificationHiltBase() {

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }

    private var _binding: NotificationSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because of the non-null assertion.
     */
    val binding get() = _binding!!
    override val screenName: String = "menu_setting_push_notification"
    override val backLabel: String = "menu_back"
    val notificationViewModel by viewModels<NotificationViewModel>()
    var toastMessage: String? = null
    val customToastViewModel: CustomToastViewModel by viewModels()
    var errorMessage: String? = null
    var analyticsTarget: String? = null
    var pendingPush: PostPushSettingParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks notifications as enabled in the account repository each time the fragment is
        // created, before any view exists.
        notificationViewModel.accountRepository.setNotificationsEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationSettingsBinding.inflate(inflater, container)
        val root: View = binding.rootView
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't held; any binding access after
        // this point fails.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The step-count mission switch is in this list too; each listener gets the whole list
        // alongside its own switch, and the all switch's listener gets the same list.
        val switches = listOf(
            binding.notificationCampaignSwitch,
            binding.notificationStepCountMissionSwitch,
            binding.notificationFirstcallSwitch,
            binding.notificationLotteryExpirationSwitch,
            binding.notificationCouponExpirationSwitch)

        for (switch in switches)
            switch.setOnTouchListener(NotificationSwitchListener(this, switch, switches))

        binding.notificationAllSwitch.setOnTouchListener(AllSwitchTouchListener(this, switches))

        // 通知設定の状態を取得する
        notificationViewModel.pushSettingStateFlow.collect(viewLifecycleOwner) {
           // Loading is the state that starts the fetch: the bar is hidden and fetchPushSetting is
           // called, with the outcome returning on this same flow as Success or Error, while Empty
           // is the state that shows the progress bar.
           when (it) {
            is ApiResult.Loading -> {
                binding.progressBar.isVisible = false
                notificationViewModel.fetchPushSetting()
            }
            is ApiResult.Success -> {
                binding.progressBar.isVisible = false

                val setting = it.value
                // Records the fetched flags, together with the locally held step-count mission
                // flag, as a user property.
                AnalyticsEvents.setUserProperty("push_settings",
                    AnalyticsEvents.describeFlags(setting,
                        notificationViewModel.fcmActionManager.isStepCountMissionNotificationEnable))

                applyPermission(it.value.resultData.toModel())
                // Switches are made visible here, after the fetched values have been applied to
                // them.
                binding.notificationAllSwitch.isVisible = true
                for (switch in switches)
                    switch.isVisible = true

                // A fresh server state replaces any pending copy, so a later update error won't
                // reapply outdated values.
                pendingPush = null
            }
            is ApiResult.Error -> {
                binding.progressBar.isVisible = false
                pendingPush = null
                AppLog.e(it.error)
            }
            is ApiResult.Empty ->
                binding.progressBar.isVisible = true
            }
        }

        // Result of saving the setting: success re-fetches so the switches show what the server
        // now holds, and failure shows the error toast and reverts through handleUpdateError.
        notificationViewModel.pushSettingFlow.collect(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> {
                    binding.progressBar.isVisible = false

                    // 通知設定を取得する
                    notificationViewModel.fetchPushSetting()
                }
                is ApiResult.Empty ->
                    binding.progressBar.isVisible = true
                is ApiResult.Error -> {
                    binding.progressBar.isVisible = false
                    handleUpdateError()
                    AppLog.e(it.error)
                }
                else ->
                    binding.progressBar.isVisible = false
            }
        }

        notificationViewModel.fcmActionFlow.collect(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> {
                    binding.progressBar.isVisible = false
                    // The push SDK's answer: the setting is saved (POST apl/notificationSetting),
                    // whose result comes on pushSettingFlow. If pushSettingRepository is null (an
                    // answer to the home screen's registration), nothing is saved.
                    notificationViewModel.pushSettingRepository?.let { setting ->
                        notificationViewModel.viewModelScope.launch(
                            block = SavePushSetting(notificationViewModel, setting, null))
                    }

                    // Both values were set earlier by prepareToastMessages and
                    // updateAnalyticsTarget; a null value, as for the step-count mission switch,
                    // skips that step.
                    toastMessage?.let {
                        customToastViewModel.launchToast(
                            R.drawable.ic_toast_setting, it)
                    }

                    analyticsTarget?.let {
                        AnalyticsEvents.logClickTarget(it)
                    }
                }
                is ApiResult.Empty ->
                    binding.progressBar.isVisible = true
                is ApiResult.Error -> {
                    // A push SDK failure takes the same error path as a failed save, so the
                    // setting is not saved.
                    AppLog.e(it.error)
                    binding.progressBar.isVisible = false
                    handleUpdateError()
                }
                else ->
                    binding.progressBar.isVisible = false
            }
        }

    }

    /**
     * With tapAllSwitch true, every topic is sent as on regardless of the switches; otherwise each
     * flag is read from its switch. The step-count mission switch is not read here.
     */
    fun buildPushSettingParams(tapAllSwitch: Boolean): PostPushSettingParams {

        val isOnCampaignNotification     = if (tapAllSwitch) true else binding.notificationCampaignSwitch.isChecked
        val isOnTalkNotification         = if (tapAllSwitch) true else binding.notificationFirstcallSwitch.isChecked
        // The lottery-expiration switch sends lottery_expiration, the coupon-expiration switch
        // coupon_expiration and the firstcall switch fc_ans (the flags AnalyticsEvents.describeFlags
        // reads); applyPermission reads them back from the same fields.
        val isOnPresentNotification      = if (tapAllSwitch) true else binding.notificationLotteryExpirationSwitch.isChecked
        val isOnLotteryNotification      = if (tapAllSwitch) true else binding.notificationCouponExpirationSwitch.isChecked

        // True when any one topic is on; for example, only coupon-expiration checked gives true,
        // and all four unchecked gives false.
        val isOnAll = isOnCampaignNotification || isOnTalkNotification || isOnPresentNotification || isOnLotteryNotification

        // Positional arguments: isOnAll fills the first, fifth and sixth places, the campaign flag
        // the second to fourth, then come the coupon, lottery and firstcall flags, and the last
        // three are fixed as false, false and null.
        val permission = PostPushSettingParams.Permission(
            isOnAll,
            isOnCampaignNotification,
            isOnCampaignNotification,
            isOnCampaignNotification,
            isOnAll,
            isOnAll,
            isOnLotteryNotification,
            isOnPresentNotification,
            isOnTalkNotification,
            false,
            false,
            null)
        val newValue = PostPushSettingParams(permission)

        return newValue
    }

    /**
     * pushSettingRepository must be set before the launch, because the fcmActionFlow success
     * handler reads it to save the setting.
     */
    fun sendPushSetting(tapAllSwitch: Boolean) {

        val newValue    = buildPushSettingParams(tapAllSwitch)
        notificationViewModel.pushSettingRepository = newValue

        // receivePush decides the on/off passed to HandleActionToFcm; a missing permission or a
        // null flag counts as off.
        val isOn = newValue.pushPermission?.receivePush ?: false
        notificationViewModel.viewModelScope.launch(
            block = HandleActionToFcm(notificationViewModel, isOn, null))
    }

    fun applyPermission(s: PostPushSettingParams.Permission) {

        // プッシュ通知設定(API)の内容をスイッチの表示内容へ反映する

        val isStepCountMissionOn = notificationViewModel.fcmActionManager.isStepCountMissionNotificationEnable

        // Only the four API flags come from s, and a null flag shows as off; the step-count
        // mission switch follows fcmActionManager instead.
        binding.notificationCampaignSwitch      .isChecked = s.campaignNotice                           == true
        binding.notificationStepCountMissionSwitch.isChecked = isStepCountMissionOn
        binding.notificationFirstcallSwitch     .isChecked = s.fcAns                                    == true
        binding.notificationLotteryExpirationSwitch  .isChecked = s.lotteryExpiration                   == true
        binding.notificationCouponExpirationSwitch.isChecked = s.couponExpiration                       == true

        // On only when all five are on; for example, every API flag true but step-count mission
        // off leaves the all switch off.
        binding.notificationAllSwitch.isChecked =
            s.campaignNotice                    == true
            && isStepCountMissionOn
            && s.fcAns                          == true
            && s.lotteryExpiration              == true
            && s.couponExpiration               == true
    }
    /**
     * Maps the touched switch to an analytics label; the step-count mission switch, or any other
     * view, yields null, so no click is logged on success.
     */
    fun updateAnalyticsTarget(switch: SwitchCompat) {
        analyticsTarget = when (switch) {
            binding.notificationAllSwitch ->
                "menu_setting_push_notification_all"
            binding.notificationCampaignSwitch ->
                "menu_setting_push_notification_campaign"
            binding.notificationFirstcallSwitch ->
                "menu_setting_push_notification_firstcall"
            binding.notificationLotteryExpirationSwitch ->
                "menu_setting_push_notification_lottery_expiration"
            binding.notificationCouponExpirationSwitch ->
                "menu_setting_push_notification_coupon_expiration"
            else -> null
        }
    }

    /**
     * Builds the success and error toast texts from the switch's current isChecked state; for
     * example, a checked campaign switch gives the on message with the campaign label.
     */
    fun prepareToastMessages(switch: SwitchCompat) {
        var labelId: Int? = null

        when (switch) {
            binding.notificationAllSwitch ->
                labelId = R.string.label_notification_all
            binding.notificationCampaignSwitch ->
                labelId = R.string.label_notification_campaign
            binding.notificationFirstcallSwitch ->
                labelId = R.string.label_notification_firstcall
            binding.notificationLotteryExpirationSwitch ->
                labelId = R.string.label_notification_lottery_expiration
            binding.notificationCouponExpirationSwitch ->
                labelId = R.string.label_notification_coupon_expiration
        }

        val label = labelId?.let { getString(it) }

        if (label != null) {
            toastMessage = if (switch.isChecked)
                getString(R.string.msg_notification_on,label)
            else
                getString(R.string.msg_notification_off,label)

            errorMessage = getString(R.string.msg_notification_error,label)
        } else {
            toastMessage = null
            errorMessage = null
        }
    }

    /**
     * Shows the prepared error toast, puts the switches back to pendingPush's permission when one
     * is held, then clears both so a second error shows nothing.
     */
    fun handleUpdateError() {
        errorMessage?.let {
            customToastViewModel.launchToast(
                R.drawable.ic_toast_setting_error, it)
        }
        pendingPush?.let { it ->
            it.pushPermission?.let {
                applyPermission(it)
            }
        }

        errorMessage = null
        pendingPush = null
    }
}
