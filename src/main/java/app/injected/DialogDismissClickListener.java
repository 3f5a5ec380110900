/*
 * Closes a dialog held from construction when clicked, with any extra step chosen by $type. Type 0
 * only dismisses. Type 1 first logs the "log_input_close" analytics event. Any other value first
 * logs "present_automatic_lottery_result_close".
 */
package app.injected;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import com.ixvano.android.dhealthcare.ui.menu.setting.TimePickerSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.present.AutoLotteryDialogFragment$NullPointerException;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int $type;
    /**
     * The dialog that every branch dismisses; it is fixed at construction.
     */
    public final Dialog $this_apply;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.$type = i;
        this.$this_apply = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$type;
        Dialog dialog = this.$this_apply;
        switch (i) {
            case 0: {
                try {
                    dialog.dismiss();
                } catch (TimePickerSheetFragment$IOException e) {
                }
                return;
            }
            case 1: {
                try {
                    // Logging comes before dismiss. If logEvent throws the exception type caught
                    // below, dismiss is skipped and the dialog stays open.
                    AnalyticsTracker.Companion.logEvent("log_input_close");
                    dialog.dismiss();
                } catch (VitalInputSheetFragment$ParseException e) {
                }
                return;
            }
            default: {
                try {
                    AnalyticsTracker.Companion.logEvent("present_automatic_lottery_result_close");
                    dialog.dismiss();
                } catch (AutoLotteryDialogFragment$NullPointerException e) {
                }
                return;
            }
        }
    }
}
