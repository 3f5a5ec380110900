package com.ixvano.android.dhealthcare.ui.menu.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.DateFormats
import app.alarm.DateUtils
import app.analytics2.AnalyticsTracker.AnalyticsEvents
import app.analytics2.AppLog
import app.databinding.ReminderBinding
import app.flow.collect
import app.injected.FetchReminderViewDataJob
import app.injected.ReminderHiltBase
import app.injected.ReminderSwitchTouchListener
import app.mission2.UserConfig
import app.models.params.PostUserConfigParams
import app.network.ApiResult
import coil.load
import com.google.android.material.button.MaterialButton
import com.ixvano.android.dhealthcare.R
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Reminder settings: a time button and a switch per reminder (request codes 1 to 6: walking,
 * blood pressure, weight, temperature, lifestyle, medication). Every change goes to the server as
 * the whole reminder setting; once it is taken, the changed row is stored and its alarm set.
 * Walking is free; the other rows need a paid member, otherwise the upsell page opens.
 */
class ReminderFragment : ReminderHiltBase() {

    companion object {
        // Marker values that the Java callers read before reaching the fragment.
        const val CLASS_FLAGS = 0
        const val flag = 0
        const val REQUEST_CODE = 0

        private const val TIME_PICKER_KEY = "TimePickerSheet"
    }

    private var _binding: ReminderBinding? = null
    /** Valid only between onCreateView and onDestroyView. */
    val binding get() = _binding!!
    override val screenName: String = "menu_setting_reminder"
    override val backLabel: String = "menu_back"
    val viewModel: ReminderViewModel by viewModels()

    /** Each row's time button and its switch, in request-code order (walking first). */
    lateinit var timeSwitchMap: Map<MaterialButton, SwitchCompat>
    /** The time button whose picker is open. */
    @JvmField var selectedButton: MaterialButton? = null
    /** The settings the server last took; a failed save puts the rows back to these. */
    @JvmField var previousAlarmTime: PostUserConfigParams.Reminder? = null
    /** Runs once the pending save succeeds (stores the changed row, sets its alarm). */
    @JvmField var pendingToggle: Runnable? = null
    /** Whether the paid rows may be used; null until the view data has come. */
    @JvmField var pendingEnabled: Boolean? = null
    /** The upsell page shown for a paid row when pendingEnabled is false. */
    @JvmField var pendingTime: String? = null
    /** The tap waiting for the notification permission answer. */
    @JvmField var permissionRequest: Runnable? = null
    private var saving = false

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            val action = permissionRequest
            permissionRequest = null
            action?.run()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ReminderBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        timeSwitchMap = linkedMapOf(
            b.reminderWalkingTime to b.reminderWalkingSwitch,
            b.reminderBloodPressureTime to b.reminderBloodPressureSwitch,
            b.reminderWeightTime to b.reminderWeightSwitch,
            b.reminderBodyTemperatureTime to b.reminderBodyTemperatureSwitch,
            b.reminderLifeHabitTime to b.reminderLifeHabitSwitch,
            b.reminderMedicineTime to b.reminderMedicineSwitch,
        )
        for ((button, switch) in timeSwitchMap) {
            switch.setOnTouchListener(ReminderSwitchTouchListener(switch, button, this))
            switch.setOnClickListener { onSwitchClicked(switch, button) }
            button.setOnClickListener { onTimeButtonClicked(button, switch) }
        }

        childFragmentManager.setFragmentResultListener(TIME_PICKER_KEY, viewLifecycleOwner) { _, bundle ->
            onTimePicked(bundle.getInt("key_result_hour"), bundle.getInt("key_result_minute"))
        }

        viewModel.secondReminderFlow.collect(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success -> {
                    b.progressBar.isVisible = false
                    showViewData(result.value)
                }
                is ApiResult.Error -> {
                    b.progressBar.isVisible = false
                    AppLog.e(result.error)
                }
                else -> b.progressBar.isVisible = true
            }
        }

        viewModel.thirdReminderFlow.collect(viewLifecycleOwner) { result ->
            when (result) {
                is ApiResult.Success<*> -> {
                    b.progressBar.isVisible = false
                    saving = false
                    pendingToggle?.run()
                    pendingToggle = null
                    previousAlarmTime = getAlarmTime()
                }
                is ApiResult.Error -> {
                    b.progressBar.isVisible = false
                    saving = false
                    pendingToggle = null
                    previousAlarmTime?.let { showSettings(it) }
                    AppLog.e(result.error)
                }
                else -> b.progressBar.isVisible = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch { FetchReminderViewDataJob(viewModel)() }
    }

    private fun showViewData(data: app.mylog2.Reminder) {
        val reminder = data.reminder
        val settings = listOf(
            reminder?.walking, reminder?.bloodPressure, reminder?.weight,
            reminder?.temperature, reminder?.lifestyle, reminder?.medication,
        )
        timeSwitchMap.entries.forEachIndexed { i, (button, switch) ->
            showRow(button, switch, settings[i]?.time, settings[i]?.flag)
        }
        previousAlarmTime = getAlarmTime()

        val upsellUrl = data.upsellUrl
        pendingTime = upsellUrl
        pendingEnabled = upsellUrl == null
        binding.paidOnlyIconGroup.isVisible = upsellUrl != null
        binding.upsellBanner.isVisible = upsellUrl != null
        data.upsellImageUrl?.let { binding.upsellBanner.load(it) }
        if (upsellUrl != null) {
            binding.upsellBanner.setOnClickListener {
                AnalyticsEvents.logClickTarget("menu_setting_reminder_banner_upsell")
                openUrl(upsellUrl)
            }
        }
    }

    private fun showSettings(settings: PostUserConfigParams.Reminder) {
        val rows = listOf(
            settings.walking, settings.bloodPressure, settings.weight,
            settings.temperature, settings.lifestyle, settings.medication,
        )
        timeSwitchMap.entries.forEachIndexed { i, (button, switch) ->
            showRow(button, switch, rows[i]?.time, rows[i]?.flag)
        }
    }

    private fun showRow(button: MaterialButton, switch: SwitchCompat, time: String?, on: Boolean?) {
        button.text = time ?: ""
        switch.isChecked = on == true
    }

    /** The settings the rows show now, in the form the server takes. */
    fun getAlarmTime(): PostUserConfigParams.Reminder {
        val rows = timeSwitchMap.map { (button, switch) ->
            PostUserConfigParams.Reminder.Setting(button.text.toString().ifEmpty { null }, switch.isChecked)
        }
        return PostUserConfigParams.Reminder(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5])
    }

    /** Request code of the row (1 to 6). */
    private fun requestCodeOf(button: MaterialButton): Int = timeSwitchMap.keys.indexOf(button) + 1

    /** A paid row while the member is not (or not yet known to be) paid. */
    private fun isLocked(switch: SwitchCompat): Boolean =
        switch != binding.reminderWalkingSwitch && pendingEnabled != true

    private fun onSwitchClicked(switch: SwitchCompat, button: MaterialButton) {
        // The switch has already toggled itself; a locked row or a save in flight puts it back.
        if (isLocked(switch) || !needsPermission()) {
            switch.isChecked = !switch.isChecked
            return
        }
        toggleReminder(switch, button)
        onSwitchChanged(switch)
        viewModel.saveReminderSetting(getAlarmTime())
    }

    private fun onTimeButtonClicked(button: MaterialButton, switch: SwitchCompat) {
        if (button != binding.reminderWalkingTime) {
            val enabled = pendingEnabled ?: return
            if (!enabled) {
                pendingTime?.let {
                    revertSwitch(switch)
                    showPermissionDialog(it)
                }
                return
            }
        }
        if (needsPermission()) {
            if (Build.VERSION.SDK_INT >= 33) {
                requestNotificationPermission(`ReminderFragment$TimePickerOpenAction`(this, button))
            } else {
                scheduleReminder(button)
            }
        }
    }

    private fun onTimePicked(hour: Int, minute: Int) {
        val button = selectedButton ?: return
        val switch = timeSwitchMap[button] ?: return
        previousAlarmTime = getAlarmTime()
        button.text = DateUtils.formatTime(ZonedDateTime.now().withHour(hour).withMinute(minute))
        switch.isChecked = true
        pendingToggle = `ReminderFragment$SwitchOffToggleTask`(switch, button, this)
        onSwitchChanged(switch)
        viewModel.saveReminderSetting(getAlarmTime())
    }

    /** Opens the time picker for a row's time button, set to the time it shows. */
    fun scheduleReminder(button: MaterialButton) {
        selectedButton = button
        val sheet = TimePickerBottomSheet()
        val time = runCatching { LocalTime.parse(button.text, DateFormats.timeFormatter) }.getOrNull()
        if (time != null) {
            sheet.arguments = Bundle().apply {
                putSerializable("key_date", ZonedDateTime.now().with(time))
            }
        }
        sheet.show(childFragmentManager, TIME_PICKER_KEY)
    }

    /** A switch is being tapped: the save that follows will store its row when it succeeds. */
    fun toggleReminder(switch: SwitchCompat, button: MaterialButton) {
        pendingToggle = `ReminderFragment$SwitchOffToggleTask`(switch, button, this)
    }

    /** A row changed: input waits until the server answers the save. */
    fun onSwitchChanged(switch: SwitchCompat) {
        saving = true
    }

    /** Stores the row and sets or cancels its alarm. */
    fun applyRow(switch: SwitchCompat, button: MaterialButton) {
        val requestCode = requestCodeOf(button)
        val time = button.text.toString().ifEmpty { null }
        viewModel.saveReminderToDb(requestCode, switch.isChecked, time)
        viewModel.scheduleReminder(requestCode, switch.isChecked, time)
    }

    /** True while the screen takes input (no save waiting for the server). */
    fun needsPermission(): Boolean = !saving

    /** Runs the action now, or after the notification permission request from API 33. */
    fun requestNotificationPermission(action: Runnable) {
        val context = context
        if (Build.VERSION.SDK_INT < 33 || context == null ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            action.run()
            return
        }
        permissionRequest = action
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun revertSwitch(switch: SwitchCompat) {
        switch.isChecked = false
    }

    /** Shows the upsell page for a paid row, unless it is already open. */
    fun showPermissionDialog(url: String) {
        if (findNavController().currentDestination?.id == R.id.navigation_reminder) {
            openUrl(url)
        }
    }

    fun openUrl(url: String) {
        val directions = ReminderSettingDirections.ActionReminderToWebView(url, null, null, null)
        findNavController().navigate(directions.c(), directions.b())
    }
}
