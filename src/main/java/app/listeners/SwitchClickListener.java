/*
 * Handles clicks for several unrelated views through one listener: the int action picks a branch,
 * and the target and argument objects are cast to the types that branch expects. Branches open the
 * vital input sheet, choose between two weight menus, forward a record to a row's click callback,
 * log a label and dismiss a dialog, pass temperature text to an input view model, or open a coupon
 * link in a browser. The three-argument constructor leaves the pairing to the caller, while the
 * Home.Menu constructor always selects action 1. Any action outside 0 to 5 falls to the coupon
 * branch.
 */
package app.listeners;

import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.ExerciseDataListPageFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment$NullPointerException;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment;
import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment;

import kotlin.Unit;
import app.databinding.BodyTemperatureEditBinding;
import app.dialog.ConfirmDialogFragment;
import entities.TroubleRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.quatebex.ExerciseListFragment;
import app.mylog2.Home;
import app.mylog2.MyLogDataList;
import app.analytics2.AnalyticsTracker;
import app.analytics2.BrowserUtil;
import app.cylenix.VitalInputSheet;
import app.mylog.vitals.TemperatureEditSheet;

public final class SwitchClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    /**
     * Second value the branch needs, such as the NavHostFragment for action 0, the Dialog for
     * action 3 or the detail URL for the default branch.
     */
    public final Object argument;
    /**
     * Owning object cast per action; for action 3 it is a click label String that may be null.
     */
    public final Object target;

    public SwitchClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Builds the listener for the target-weight menu item, so action 1 is fixed rather than passed
     * in.
     */
    public SwitchClickListener(Home.Menu menu, MainActivity mainActivity) {
        this.action = 1;
        this.argument = menu;
        this.target = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                NavHostFragment navHostFragment = (NavHostFragment) argument;
                int mainActivityIndex = MainActivity.DEFAULT_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    Intrinsics.checkNotNullParameter(navHostFragment, "$navHostFragment");
                    // Two guards prevent a second sheet: a fragment already tagged VitalInputSheet
                    // in the child manager, or the activity's flag already set. The flag covers
                    // taps that arrive before show's transaction has added the tagged fragment.
                    if (navHostFragment.getChildFragmentManager().findFragmentByTag("VitalInputSheet") == null && !mainActivity.isVitalInputSheetShown) {
                        // The flag is set before the sheet is shown, so a rapid second tap sees it
                        // even while the tag lookup still returns null.
                        mainActivity.isVitalInputSheetShown = true;
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("common_footer_record");
                        VitalInputSheet vitalInputSheet = new VitalInputSheet();
                        vitalInputSheet.show(navHostFragment.getChildFragmentManager(), "VitalInputSheet");
                    }
                    return;
                } catch (MainActivity$Exception ignored) {
                    return;
                }
            case 1:
                Home.Menu menu = (Home.Menu) argument;
                MainActivity menuActivity = (MainActivity) target;
                int menuIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(menu, "$menu");
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                String upsellUrl = menu.getUpsellUrlWeight();
                // A non-null upsell URL sends the user to the upsell menu with that URL; otherwise
                // the goal-weight menu opens. Both calls use the same top-level label, and only
                // the upsell call is wrapped in the MainActivity exception catch.
                if (upsellUrl != null) {
                    menuActivity.getClass();
                    try {
                        menuActivity.openMenu("menu_upsell", "menu_top_target_weight", upsellUrl);
                        return;
                    } catch (MainActivity$Exception ignored) {
                        return;
                    }
                } else {
                    menuActivity.openMenu("menu_goal_weight", "menu_top_target_weight", null);
                    return;
                }
            case 2:
                FilterArticleSheetFragment.TroubleButtonAdapter.TroubleRowViewHolder troubleRowViewHolder = (FilterArticleSheetFragment.TroubleButtonAdapter.TroubleRowViewHolder) target;
                TroubleRecord troubleRecord = (TroubleRecord) argument;
                try {
                    Intrinsics.checkNotNullParameter(troubleRowViewHolder, "$this_apply");
                    // Forwards the row's TroubleRecord to the callback the view holder was given,
                    // so the adapter decides what selecting it does.
                    troubleRowViewHolder.getOnClick().invoke(troubleRecord);
                    return;
                } catch (FilterArticleSheetFragment$NullPointerException ignored) {
                    return;
                }
            case 3:
                String clickTarget = (String) target;
                Dialog dialog = (Dialog) argument;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The label is optional: a null label skips logging, but the dialog is dismissed
                // either way.
                if (clickTarget != null) {
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget(clickTarget);
                }
                dialog.dismiss();
                return;
            case 4:
                ExerciseListFragment.Adapter.ViewHolder viewHolder = (ExerciseListFragment.Adapter.ViewHolder) target;
                MyLogDataList.MyLogDataListRecord record = (MyLogDataList.MyLogDataListRecord) argument;
                try {
                    Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_lifestyle_list_exercise_edit_edit_daily");
                    Function1<MyLogDataList.MyLogDataListRecord, Unit> actionCallback = viewHolder.getOnClick();
                    // checkNotNullExpressionValue throws if the record is null, so the callback
                    // only ever receives a record.
                    Intrinsics.checkNotNullExpressionValue(record, "record");
                    actionCallback.invoke(record);
                    return;
                } catch (ExerciseDataListPageFragment$ParseException ignored) {
                    return;
                }
            case 5:
                TemperatureEditSheet temperatureEditSheet = (TemperatureEditSheet) target;
                BodyTemperatureEditBinding bodyTemperatureEditBinding = (BodyTemperatureEditBinding) argument;
                TemperatureEditSheet.Companion sheetCompanion = TemperatureEditSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(temperatureEditSheet, "this$0");
                    Intrinsics.checkNotNullParameter(bodyTemperatureEditBinding, "$binding");
                    // Reads the current temperature text from the binding and passes it to the
                    // input view model's deleteKey; a null text becomes the string "null".
                    temperatureEditSheet.getInputViewModel().deleteKey(String.valueOf(bodyTemperatureEditBinding.temperature.getText()));
                    return;
                } catch (BodyTemperatureDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
                    return;
                }
            default:
                CouponDetailFragment couponDetailFragment = (CouponDetailFragment) target;
                String detailUrl = (String) argument;
                int couponIndex = CouponDetailFragment.DEFAULT_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(couponDetailFragment, "this$0");
                    Intrinsics.checkNotNullParameter(detailUrl, "$detailUrl");
                    BrowserUtil.BrowserUtilImpl browserUtil = BrowserUtil.Companion.getInstance();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity, so the link is only opened from an attached
                    // fragment.
                    FragmentActivity activity = couponDetailFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    browserUtil.getClass();
                    // Opens detailUrl through the shared BrowserUtil instance, using the host
                    // activity as the context.
                    browserUtil.openUrl(activity, detailUrl);
                    return;
                } catch (CouponDetailFragment$NullPointerException ignored) {
                    return;
                }
        }
    }
}
