/*
 * Closes a dialog when a view is clicked, with the behavior picked by the kind given at
 * construction. Kinds 0 and 1 only dismiss. Kind 2 and every other value first log a fixed close
 * event, for body temperature or for the automatic lottery result, and then dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.mylog.vitals.TemperatureEditSheet;
import app.present.AutoLotteryDialog;

import com.ixvano.android.dhealthcare.ui.dialog.ConfirmDialogException;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureException;
import com.ixvano.android.dhealthcare.ui.present.AutoLotteryException;

import kotlin.jvm.internal.Intrinsics;

/**
 * クリック時にDialogを閉じる。種類によっては閉じる操作をログに記録する。
 */
public final class DialogDismissListener implements View.OnClickListener {

    /**
     * 0 and 1 only dismiss, 2 logs a body temperature close, and any other value logs a lottery
     * result close.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind  = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;

        switch(kind) {
            case 0: {
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                // A ConfirmDialogException is swallowed, so the click returns quietly whether or
                // not the dialog was dismissed.
                try {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    dialog.dismiss();
                    return;
                } catch (ConfirmDialogException unused) {
                    return;
                }
            }
            case 1: {
                DatePickerSheetFragment.Companion companion2 = DatePickerSheetFragment.Companion;
                // Same as kind 0, except that the caught exception is DatePickerException.
                try {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    dialog.dismiss();
                    return;
                } catch (DatePickerException unused) {
                    return;
                }
            }
            case 2: {
                TemperatureEditSheet.Companion companion3 = TemperatureEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    // Logging comes before dismiss, so the event is already recorded even if
                    // dismissing throws the caught exception.
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.Companion.logClickTarget("log_vital_list_body_temperature_close");
                    dialog.dismiss();
                    return;
                } catch (BodyTemperatureException unused) {
                    return;
                }
            }
            // Every kind other than 0, 1 and 2 lands here; it logs the automatic lottery close
            // before dismissing.
            default: {
                int i = AutoLotteryDialog.DEFAULT_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.Companion.logClickTarget("present_automatic_lottery_result_close");
                    dialog.dismiss();
                    return;
                } catch (AutoLotteryException unused) {
                    return;
                }
            }
        }
    }
}
