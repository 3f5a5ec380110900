/*
 * Routes clicks for several bottom sheets and the reminder screen through one listener: the
 * constructor stores an action code and up to three objects, and onClick casts them to the types
 * that code expects. The codes cover posting a picked date, handling a reminder time button,
 * saving bowel-movement, blood-pressure and temperature input, and cancelling a month picker; any
 * other code saves weight input. Data edits flow into each sheet's MyLogInputViewModel, while the
 * date and month branches dismiss their dialog as the last step.
 */
package app.injected;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvano.android.dhealthcare.databinding.DialogDatePickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$TimePickerOpenAction;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;

import java.time.ZonedDateTime;

import app.analytics2.AnalyticsTracker;
import app.quatebex.QuateBexEditSheet;
import app.databinding.BodyTemperatureEditBinding;
import app.databinding.EditWeightDataBinding;
import app.databinding.MyLogEditBinding;
import app.alarm.FormatUtils;
import app.mission2.QuateBex;
import app.mylog.vitals.BloodPressureEditSheet;
import app.mylog.vitals.MonthPickerBottomSheet;
import app.mylog.vitals.TemperatureEditSheet;
import app.mylog.vitals.WeightDataEditSheet;

/**
 * Unlike ClickActionListener, the code comes first in the constructor and three objects are cast,
 * so the same kind of object can sit in target, argument or extra depending on the branch.
 */
public final class SheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch; code 5 is also set by the month-picker constructor, and any value
     * outside 0 to 5 selects the weight branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;
    /**
     * Third object, e.g. the date picker binding for code 0 or the switch for code 1; the two
     * constructors fill it differently.
     */
    public final Object extra;

    public SheetClickListener(int action, Object target, Object argument, Object extra) {
        this.action = action;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes the code at 5 and stores eventKey in extra and the dialog in argument, the reverse of
     * the parameter order, which matches how action 5 reads them.
     */
    public SheetClickListener(MonthPickerBottomSheet monthPickerBottomSheet, String eventKey, BottomSheetDialog bottomSheetDialog) {
        this.action = 5;
        this.target = monthPickerBottomSheet;
        this.extra = eventKey;
        this.argument = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        // Never reassigned, so the branches that choose it pass null to the view model.
        String emptyValue = null;
        switch (action) {
            case 0:
                DatePickerSheetFragment datePickerSheet = (DatePickerSheetFragment) target;
                Dialog dialog = (Dialog) argument;
                DialogDatePickerBinding binding = (DialogDatePickerBinding) extra;
                DatePickerSheetFragment.Companion companion = DatePickerSheetFragment.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(datePickerSheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                    Bundle bundle = new Bundle();
                    // DatePicker months run from 0 to 11, so one is added: March comes back as 2
                    // and is stored as 3 under key_result_month.
                    bundle.putInt("key_result_year", binding.datePicker.getYear());
                    bundle.putInt("key_result_month", binding.datePicker.getMonth() + 1);
                    bundle.putInt("key_result_day", binding.datePicker.getDayOfMonth());
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The result is posted under "DatePickerSheet" before dismiss, while the sheet
                    // still exists.
                    app.sheets.FragmentSheets.setResult(bundle, datePickerSheet, "DatePickerSheet");
                    dialog.dismiss();
                    return;
                } catch (DatePickerSheetFragment$IOException ignored) {
                    return;
                }
            case 1:
                MaterialButton button = (MaterialButton) target;
                ReminderFragment reminderFragment = (ReminderFragment) argument;
                SwitchCompat switchCompat = (SwitchCompat) extra;
                int requestCode = ReminderFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$button");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchCompat, "$switch");
                // Only buttons other than the walking-time one consult pendingEnabled: null
                // ignores the click, and FALSE reverts the switch and shows the permission dialog
                // when pendingTime is set. TRUE falls through to the permission step.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(button, reminderFragment.getBinding().reminderWalkingTime)) {
                    Boolean boolValue = reminderFragment.pendingEnabled;
                    if (boolValue == null) {
                        return;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(boolValue, Boolean.FALSE)) {
                        String stringValue = reminderFragment.pendingTime;
                        if (stringValue != null) {
                            reminderFragment.revertSwitch(switchCompat);
                            reminderFragment.showPermissionDialog(stringValue);
                        }
                        return;
                    }
                }
                // This step runs only when needsPermission() is true. API 33+ (Android 13) asks
                // for the runtime notification permission with an action holding the fragment and
                // button; older versions call scheduleReminder straight away.
                if (reminderFragment.needsPermission()) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        reminderFragment.requestNotificationPermission(new ReminderFragment$TimePickerOpenAction(reminderFragment, button));
                    } else {
                        reminderFragment.scheduleReminder(button);
                    }
                }
                return;
            case 2:
                // The target is the mutable flow of the chosen QuateBex, the argument is the sheet
                // and the extra is the measurement time.
                kotlinx.coroutines.flow.MutableStateFlow valueFlow = (kotlinx.coroutines.flow.MutableStateFlow) target;
                QuateBexEditSheet quateBexSheet = (QuateBexEditSheet) argument;
                ZonedDateTime measuredAt = (ZonedDateTime) extra;
                QuateBexEditSheet.Companion companion2 = QuateBexEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueFlow, "$valueFlow");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quateBexSheet, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logEvent("log_lifestyle_list_bowel_movement_registration_update");
                    // Reads the QuateBex held in the state flow at click time, not when the
                    // listener was built.
                    QuateBex quateBex = (QuateBex) valueFlow.getValue();
                    MyLogInputViewModel inputViewModel = quateBexSheet.getInputViewModel();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(measuredAt, "measuredAt");
                    // Only measuredAt and the QuateBex are set; the other inputs are passed as
                    // null.
                    inputViewModel.updateInput(measuredAt, null, null, quateBex, null, null);
                    return;
                } catch (QuateBexDataEditSheetFragment$IOException ignored) {
                    return;
                }
            case 3:
                // Expects the edit binding as target, the original measurement time as argument
                // and the sheet as extra.
                MyLogEditBinding binding2 = (MyLogEditBinding) target;
                ZonedDateTime measuredAt2 = (ZonedDateTime) argument;
                BloodPressureEditSheet bloodPressureSheet = (BloodPressureEditSheet) extra;
                BloodPressureEditSheet.Factory factory = BloodPressureEditSheet.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$binding");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measuredAt2, "$measuredAt");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bloodPressureSheet, "this$0");
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.Events.logEvent("log_vital_list_blood_pressure_dialog_update");
                // Hour and minute come from the second and fourth fields. Only when both results
                // are non-null, e.g. 9 and 30, does measuredAt become 09:30 on the same date.
                // withHour and withMinute throw DateTimeException for values outside 0-23 or 0-59.
                Integer parseInteger = ym.k_2.k0(String.valueOf(binding2.inputEditText2.getText()));
                Integer parseInteger2 = ym.k_2.k0(String.valueOf(binding2.inputEditText4.getText()));
                if (parseInteger != null && parseInteger2 != null) {
                    measuredAt2 = measuredAt2.withHour(parseInteger.intValue()).withMinute(parseInteger2.intValue());
                }
                MyLogInputViewModel inputViewModel2 = bloodPressureSheet.getInputViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(measuredAt2, "newMeasuredAt");
                // Fields 1 and 3 are sent only when hasValueChanged is true, and field 5 only when
                // hasTimeChanged is true; otherwise each is null.
                String firstValue = bloodPressureSheet.hasValueChanged ? String.valueOf(binding2.inputEditText1.getText()) : null;
                String secondValue = bloodPressureSheet.hasValueChanged ? String.valueOf(binding2.inputEditText3.getText()) : null;
                String thirdValue = bloodPressureSheet.hasTimeChanged ? String.valueOf(binding2.inputEditText5.getText()) : emptyValue;
                // The blood-pressure values fill the fifth to seventh of the 17 positional
                // arguments; the weight branch uses the third and fourth.
                inputViewModel2.updateRecord(measuredAt2, null, null, null, firstValue, secondValue, thirdValue,
                        null, null, null, null, null, null, null, null, null, null);
                return;
            case 4:
                TemperatureEditSheet temperatureSheet = (TemperatureEditSheet) target;
                BodyTemperatureEditBinding binding3 = (BodyTemperatureEditBinding) argument;
                String value = (String) extra;
                TemperatureEditSheet.Companion companion3 = TemperatureEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureSheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding3, "$binding");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$value");
                    // Passes the temperature text as it is now, together with the value fixed when
                    // the listener was built.
                    temperatureSheet.getInputViewModel().inputKey(String.valueOf(binding3.temperature.getText()), value);
                    return;
                } catch (BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
                    return;
                }
            case 5:
                MonthPickerBottomSheet monthPickerBottomSheet = (MonthPickerBottomSheet) target;
                String eventKey = (String) extra;
                Dialog monthDialog = (Dialog) argument;
                MonthPickerBottomSheet.Companion companion4 = MonthPickerBottomSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthPickerBottomSheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthDialog, "$this_apply");
                    monthPickerBottomSheet.getClass();
                    // The cancel event uses the key from construction, and the dialog is dismissed
                    // only after logging.
                    MonthPickerBottomSheet.Companion.logCancelEvent(eventKey);
                    monthDialog.dismiss();
                    return;
                } catch (MonthPickerSheetFragment$Exception ignored) {
                    return;
                }
            default:
                // Every code other than 0 to 5 lands here, so this branch expects the weight
                // sheet, its measurement time and its binding.
                WeightDataEditSheet weightSheet = (WeightDataEditSheet) target;
                ZonedDateTime zonedDateTime = (ZonedDateTime) argument;
                EditWeightDataBinding binding4 = (EditWeightDataBinding) extra;
                WeightDataEditSheet.Companion companion5 = WeightDataEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightSheet, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$binding");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logEvent("log_vital_list_weight_dialog_update");
                    MyLogInputViewModel inputViewModel3 = weightSheet.getInputViewModel();
                    ZonedDateTime measuredAt3 = zonedDateTime;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(measuredAt3, "measuredAt");
                    // Weight and body fat are sent through padTrailingZero only when weightInvalid
                    // and bodyFatInvalid are true; otherwise each is null.
                    String weightValue = weightSheet.weightInvalid ? FormatUtils.padTrailingZero(String.valueOf(binding4.weight.getText())) : null;
                    String bodyFatValue = weightSheet.bodyFatInvalid ? FormatUtils.padTrailingZero(String.valueOf(binding4.bodyFat.getText())) : emptyValue;
                    // The time is taken unchanged from the argument, unlike the blood-pressure
                    // branch, which rebuilds it from the fields.
                    inputViewModel3.updateRecord(measuredAt3, null, weightValue, bodyFatValue, null, null, null, null, null,
                            null, null, null, null, null, null, null, null);
                    return;
                } catch (WeightDataEditSheetFragment$ParseException ignored) {
                    return;
                }
        }
    }
}
