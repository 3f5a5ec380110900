/*
 * Click listener whose two Object fields change meaning with kind. For kind 0, owner is a
 * LifeHabitDataEditSheet, first is a LifeHabitType and second is a Dialog, and a click logs a
 * per-type close event and dismisses the dialog. For any other kind, owner is a
 * TemperatureEditSheet, first is the measurement ZonedDateTime and second is the
 * BodyTemperatureEditBinding. There a click logs an update event and sends the time and padded
 * temperature text to the view model's updateItem. The casts in onClick must match what the
 * constructor received.
 */
package app.quatebex;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AnalyticsTracker.AnalyticsEvents;
import app.alarm.FormatUtils;
import app.databinding.BodyTemperatureEditBinding;
import app.mission2.LifeHabitType;
import app.mylog.vitals.TemperatureEditSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class EditDialogClickListener implements View.OnClickListener {

    /**
     * Holds either a LifeHabitType (kind 0) or a ZonedDateTime (other kinds), cast only when
     * clicked.
     */
    public final Object first;
    public final int kind;

    public final BottomSheetDialogFragment owner;
    /**
     * Holds either the Dialog to dismiss (kind 0) or the temperature binding (other kinds).
     */
    public final Object second;

    /**
     * Each caller must pair owner, first and second with the kind whose casts are applied in
     * onClick.
     */
    public EditDialogClickListener(BottomSheetDialogFragment owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        final Object second = this.second;
        final Object first = this.first;
        final var owner = this.owner;
        switch (this.kind) {
            case 0: {
                final LifeHabitDataEditSheet sheet = (LifeHabitDataEditSheet) owner;
                final LifeHabitType lifeHabitType = (LifeHabitType) first;
                final Dialog dialog = (Dialog) second;
                final LifeHabitDataEditSheet.Companion companion = LifeHabitDataEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    sheet.getClass();
                    try {
                        String s = null;
                        // Analytics event for the habit type of the closed entry
                        resolveEvent:
                        {
                            // A null habit type yields no event, but the dialog is still dismissed
                            // below.
                            if (lifeHabitType != null) {
                                // The type's ordinal is looked up in LifeHabitTypeMappings; only
                                // the values 1 to 4 map to event names. For example, a type whose
                                // entry is 3 logs the exercise close event, and any other entry
                                // logs nothing.
                                switch (LifeHabitTypeMappings.$SwitchMap$app$mission2$LifeHabitType[lifeHabitType.ordinal()]) {
                                    default: {
                                        s = null;
                                        break resolveEvent;
                                    }
                                    case 1: {
                                        s = "log_lifestyle_list_sleepy_registration_close";
                                        break resolveEvent;
                                    }
                                    case 2: {
                                        s = "log_lifestyle_list_feeling_registration_close";
                                        break resolveEvent;
                                    }
                                    case 3: {
                                        s = "log_lifestyle_list_exercise_registration_close";
                                        break resolveEvent;
                                    }
                                    case 4: {
                                        s = "log_lifestyle_list_meal_registration_close";
                                        break resolveEvent;
                                    }
                                }
                            } else {
                                s = null;
                            }
                        }
                        // Nothing is logged for types without a mapped event.
                        if (s != null) {
                            final AnalyticsEvents events = AnalyticsTracker.events;
                            AnalyticsEvents.logClickTarget(s);
                        }
                    } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ex) {
                    }
                    // This lies outside the inner try, so the dialog closes even if logging threw
                    // the caught exception.
                    dialog.dismiss();
                } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ex) {
                }
                return;
            }
            default: {
                final TemperatureEditSheet sheet = (TemperatureEditSheet) owner;
                final ZonedDateTime measureAt = (ZonedDateTime) first;
                final BodyTemperatureEditBinding binding = (BodyTemperatureEditBinding) second;
                final TemperatureEditSheet.Companion companion = TemperatureEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // Only the binding is checked; a null measureAt is caught by the expression
                    // check two lines down.
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    final AnalyticsEvents events = AnalyticsTracker.events;
                    AnalyticsEvents.logClickTarget("log_vital_list_body_temperature_update");
                    final MyLogInputViewModel inputViewModel = sheet.getInputViewModel();
                    Intrinsics.checkNotNullExpressionValue(measureAt, "measuredAt");
                    // String.valueOf turns the field's CharSequence into a String before
                    // FormatUtils.padTrailingZero reformats it for the view model.
                    inputViewModel.updateItem(measureAt, FormatUtils.padTrailingZero(String.valueOf(binding.temperature.getText())));
                } catch (BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException ex) {
                }
                return;
            }
        }
    }
}
