/*
 * Handles the delete click in a life-habit edit sheet, in three guarded steps run in order. It
 * checks the sheet and dialog for null, logs a delete event chosen by the habit type, then either
 * dismisses the dialog when text is null or passes text to the view model's deleteLog. If either
 * of the first two steps throws the caught exception type, the method returns before the later
 * steps run.
 */
package app.quatebex;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AnalyticsTracker.AnalyticsEvents;
import app.mission2.LifeHabitType;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException;

import kotlin.jvm.internal.Intrinsics;

public final class LifeHabitDeleteListener implements View.OnClickListener {
    public final LifeHabitDataEditSheet owner;
    public final LifeHabitType type;
    /**
     * Used as the id of the log to delete, and a null value means the click only closes the
     * dialog.
     */
    public final String text;
    public final Dialog dialog;

    public LifeHabitDeleteListener(LifeHabitDataEditSheet owner, LifeHabitType type, String text, BottomSheetDialog dialog) {
        this.owner = owner;
        this.type = type;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final var owner = this.owner;
        final var dialog = this.dialog;
        final var companion = LifeHabitDataEditSheet.Companion;

        try {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$this_apply");
            owner.getClass();
        } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            // A failed check skips both the analytics and the delete or dismiss step.
            return;
        }

        final var type = this.type;

        try {
            final int index;
            if (type == null) {
                // Using -1 for a null type sends it to the default case, so no event is logged.
                index = -1;
            } else {
                index = LifeHabitTypeMappings.$SwitchMap$app$mission2$LifeHabitType[type.ordinal()];
            }

            // Analytics event for the habit type of the deleted entry
            String obj;
            // The mapping values 1 to 4 select the sleepy, feeling, exercise and meal events. For
            // instance, a type mapped to 2 logs the feeling delete event, and any other value logs
            // nothing.
            switch (index) {
                case 1:
                    obj = "log_lifestyle_list_sleepy_registration_delete";
                    break;
                case 2:
                    obj = "log_lifestyle_list_feeling_registration_delete";
                    break;
                case 3:
                    obj = "log_lifestyle_list_exercise_registration_delete";
                    break;
                case 4:
                    obj = "log_lifestyle_list_meal_registration_delete";
                    break;
                default:
                    obj = null;
            }

            if (obj != null) {
                final var events = AnalyticsTracker.events;
                AnalyticsEvents.logClickTarget(obj);
            }
        } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            // An exception while logging also cancels the delete.
            return;
        }

        final var text = this.text;

        try {
            if (text == null) {
                dialog.dismiss();
            } else {
                // The dialog is not dismissed here when a delete is requested.
                owner.getInputViewModel().deleteLog(text);
            }
        } catch (GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
        }
    }
}
