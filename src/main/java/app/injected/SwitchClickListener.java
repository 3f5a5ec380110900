/*
 * Handles the confirm click for two bottom sheets, chosen by $type, using three untyped objects
 * whose meaning depends on that type. Type 0 reads a gender picker: it maps the picker's index
 * onto the gender map's values, puts the chosen Gender in a result Bundle under "key_value",
 * publishes the bundle under "GenderPickerSheet" and dismisses the dialog. Any other type is a
 * life habit edit sheet: it logs an analytics event for the habit type. It then writes the current
 * ConditionLevel from the state flow into the input view model's slot for that type, at the given
 * measurement time.
 */
package app.injected;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.ixvano.android.dhealthcare.databinding.GenderPickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GenderPickerSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException;
import app.analytics2.AnalyticsTracker;
import app.quatebex.LifeHabitDataEditSheet;
import app.mission2.ConditionLevel;
import app.mission2.Gender;
import app.mission2.LifeHabitType;
import app.sheets.FragmentSheets;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlow;

import java.time.ZonedDateTime;
import java.util.Map;

public final class SwitchClickListener implements View.OnClickListener {
    public final int $type;
    public final BottomSheetDialogFragment fragment;
    /**
     * Holds the Dialog for type 0 and the LifeHabitType for other types. The names of this field
     * and the next two list both meanings in that order.
     */
    public final Object dialogOrType;
    public final Object genderMapOrValueFlow;
    public final Object bindingOrMeasuredAt;

    public SwitchClickListener(BottomSheetDialogFragment bottomSheetDialogFragment, Object obj, Object obj2, Object obj3, int i) {
        this.$type = i;
        this.fragment = bottomSheetDialogFragment;
        this.dialogOrType = obj;
        this.genderMapOrValueFlow = obj2;
        this.bindingOrMeasuredAt = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$type;
        Object obj = this.bindingOrMeasuredAt;
        Object obj2 = this.genderMapOrValueFlow;
        Object obj3 = this.dialogOrType;
        BottomSheetDialogFragment sheetFragment = this.fragment;
        switch (i) {
            case 0: {
                GenderPickerSheetFragment genderPickerSheet = (GenderPickerSheetFragment) sheetFragment;
                Dialog dialog = (Dialog) obj3;
                Map genderMap = (Map) obj2;
                GenderPickerBinding binding = (GenderPickerBinding) obj;
                try {
                    Bundle bundle = new Bundle();
                    // The index is mapped through the values() iteration order, so picker index i
                    // selects the i-th value in that order.
                    Object[] genders = genderMap.values().toArray(new Gender[0]);
                    int value = binding.picker.getValue();
                    // An out-of-range value gives null rather than an exception. For example, with
                    // three genders, a value of 3 or -1 yields null and the bundle is sent without
                    // "key_value".
                    Gender gender = (Gender) (value >= 0 && value <= ArraysKt.getLastIndex(genders) ? genders[value] : null);
                    if (gender != null) {
                        bundle.putSerializable("key_value", gender);
                    }
                    // The result is published even when no gender was found, so the receiver gets
                    // a bundle without the key in that case.
                    FragmentSheets.setResult(bundle, genderPickerSheet, "GenderPickerSheet");
                    dialog.dismiss();
                } catch (GenderPickerSheetFragment$NullPointerException e) {
                }
                return;
            }
            default: {
                LifeHabitDataEditSheet lifeHabitDataEditSheet = (LifeHabitDataEditSheet) sheetFragment;
                LifeHabitType lifeHabitType = (LifeHabitType) obj3;
                StateFlow valueFlow = (StateFlow) obj2;
                ZonedDateTime measuredAt = (ZonedDateTime) obj;
                try {
                    String event = null;
                    // A null type, or one not listed, logs nothing here and updates nothing below.
                    if (lifeHabitType != null) {
                        switch (lifeHabitType) {
                            case SLEEPINESS:
                                // Each habit type has its own update event name, and the event is
                                // logged before the value is written.
                                event = "log_lifestyle_list_sleepy_registration_update";
                                break;
                            case MOOD:
                                event = "log_lifestyle_list_feeling_registration_update";
                                break;
                            case EXERCISE:
                                event = "log_lifestyle_list_exercise_registration_update";
                                break;
                            case MEAL:
                                event = "log_lifestyle_list_meal_registration_update";
                                break;
                            default:
                                break;
                        }
                    }
                    if (event != null) {
                        AnalyticsTracker.Companion.logEvent(event);
                    }
                    // Read once and used by whichever branch runs below.
                    ConditionLevel value = (ConditionLevel) valueFlow.getValue();
                    if (lifeHabitType != null) {
                        switch (lifeHabitType) {
                            case SLEEPINESS: {
                                MyLogInputViewModel model = lifeHabitDataEditSheet.getInputViewModel();
                                // updateInput takes the measurement time and then five value
                                // slots. Sleepiness fills the first value slot and the rest stay
                                // null.
                                model.updateInput(measuredAt, value, null, null, null, null);
                                break;
                            }
                            case MOOD: {
                                MyLogInputViewModel model = lifeHabitDataEditSheet.getInputViewModel();
                                model.updateInput(measuredAt, null, value, null, null, null);
                                break;
                            }
                            case EXERCISE: {
                                MyLogInputViewModel model = lifeHabitDataEditSheet.getInputViewModel();
                                // Exercise fills the fourth value slot; the third slot is null in
                                // every branch of this switch.
                                model.updateInput(measuredAt, null, null, null, value, null);
                                break;
                            }
                            case MEAL: {
                                MyLogInputViewModel model = lifeHabitDataEditSheet.getInputViewModel();
                                // Meal fills the last value slot.
                                model.updateInput(measuredAt, null, null, null, null, value);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException e) {
                }
                return;
            }
        }
    }
}
