/*
 * Routes clicks from several unrelated screens through one listener. The constructor stores an
 * action code and two untyped objects, and onClick casts them to the types that code expects
 * before acting. Codes 0 to 5 each have their own branch, and any other code falls through to the
 * weight-list branch. Most branches log an analytics click target first, and most wrap their work
 * in a try with an empty catch, so a listed exception ends the click silently. Callers must pair
 * each code with matching object types, or the casts throw ClassCastException.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment;
import com.ixvano.android.dhealthcare.ui.column.FilterArticleSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnViewModel$NullPointerException;
import com.ixvano.android.dhealthcare.ui.error.UpdateDialogFragment$IOException;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuDirections;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataListPageFragment$ArrayOutOfBoundsException;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import app.dialog.ConfirmDialogFragment;
import app.sheets.FragmentSheets;
import app.cylenix.VitalInputSheet;
import app.mylog2.AccountMenuViewData;
import app.mylog2.MyLogDataList;
import app.dialog2.UpdateDialogFragment;
import app.analytics2.AnalyticsTracker;
import app.analytics2.BrowserUtil;
import app.mylog.vitals.BodyTemperatureListFragment;
import app.mylog.vitals.WeightListFragment;

/**
 * Click handler shared by several screens; {@code action} selects the behaviour
 * and {@code target}/{@code argument} carry what that behaviour works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 are distinct cases, and anything else, including
     * negative values, takes the default branch.
     */
    public final int action;
    /**
     * Meaning depends on action: 0 the filter sheet, 1 a URL string that may be null, 2 the
     * account menu data, 3 a birthday that may be null, 4 the vital input sheet, 5 and above a
     * list row view holder.
     */
    public final Object target;
    /**
     * Meaning depends on action: 0 the dialog to dismiss, 1 the update dialog, 2 the account menu
     * fragment, 3 the profile fragment, 4 a map passed on unchanged, 5 and above the record handed
     * to the row's click callback.
     */
    public final Object argument;

    /**
     * Parameter order is target, action, argument, unlike the field order, and nothing checks that
     * the object types suit the action.
     */
    public ActionClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.argument;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                FilterArticleSheetFragment thisRef = (FilterArticleSheetFragment) target;
                Dialog dialog = (Dialog) arg;
                try {
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("confirm_category_column");
                    HealthColumnViewModel viewModel = thisRef.getViewModel();
                    // Defaults to false, so if reading the user config throws the listed view
                    // model exception, the empty-selection warning is skipped and the selection is
                    // sent as if something were chosen.
                    boolean nothingChosen = false;
                    try {
                        // An empty list of chosen categories counts as nothing chosen.
                        nothingChosen = ((List) viewModel.getUserConfig().getValue()).isEmpty();
                    } catch (HealthColumnViewModel$NullPointerException e) {
                    }
                    // With nothing chosen, the sheet stays open because only the else branch
                    // dismisses it, and a confirm dialog is shown in the sheet's child fragment
                    // manager instead.
                    if (nothingChosen) {
                        AnalyticsTracker.AnalyticsEvents.logScreenView("column_category_error_no_select");
                        ConfirmDialogFragment.Companion companion1 = ConfirmDialogFragment.Companion;
                        String warning = thisRef.getString(R.string.msg_confirm_no_category_items);
                        ConfirmDialogFragment confirm = companion1.newInstance(warning, thisRef.getString(R.string.label_confirm_filter_article), null, null, null, null, false, null, true, false);
                        confirm.show(thisRef.getChildFragmentManager(), "ConfirmDialog");
                    } else {
                        Bundle bundle = new Bundle();
                        // The receiver must read the joined categories under key_categories and
                        // match the FilterArticleSheet string passed to sendResult.
                        bundle.putString("key_categories", (thisRef.getViewModel().joinSelectedCategories()));
                        FragmentSheets.sendResult(bundle, thisRef, "FilterArticleSheet");

                        // The sheet closes only after the result has been sent, and only on this
                        // path.
                        dialog.dismiss();
                    }
                } catch (FilterArticleSheetFragment$NullPointerException e2) {
                }
                return;
            }
            case 1: {
                String url = (String) target;
                UpdateDialogFragment thisRef2 = (UpdateDialogFragment) arg;
                try {
                    // A null URL makes the click do nothing. Otherwise the browser opens from the
                    // update dialog's activity, and requireActivity throws IllegalStateException
                    // if that dialog is not attached.
                    if (url != null) {
                        BrowserUtil.Companion.openUrl(thisRef2.requireActivity(), url);
                    }
                } catch (UpdateDialogFragment$IOException e) {
                }
                return;
            }
            case 2: {
                AccountMenuViewData.AccountMenu value = (AccountMenuViewData.AccountMenu) target;
                AccountMenuFragment thisRef3 = (AccountMenuFragment) arg;
                // Logged before the null checks, so the click is counted even when there is no
                // upsell URL to open.
                AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_account_contract");
                // Both the contract info and its upsell URL must be present. Otherwise the click
                // only logs.
                if (value.getContractInfo() != null && value.getContractInfo().getUpsellUrl() != null) {
                    try {
                        String upsellUrl = value.getContractInfo().getUpsellUrl();
                        androidx.navigation.NavDirections action = AccountMenuDirections.Companion.actionWebView(upsellUrl, "", null, null);
                        androidx.navigation.fragment.a_2.a(thisRef3).controller().navigate(action);
                    } catch (AccountMenuFragment$Exception e2) {
                    }
                }
                return;
            }
            case 3: {
                ZonedDateTime birthday = (ZonedDateTime) target;
                ProfileFragment thisRef4 = (ProfileFragment) arg;
                // A missing birthday becomes 1 January 1970 in the system time zone, keeping the
                // current time of day. For example, a click at 14:05 gives 1970-01-01T14:05.
                // Setting the year first and the day last also handles 29 February: 1970 turns it
                // into 28 February, and the later steps move it to 1 January.
                if (birthday == null) {
                    birthday = ZonedDateTime.now().withYear(1970).withMonth(1).withDayOfMonth(1);
                }
                DatePickerSheetFragment picker;
                try {
                    picker = new DatePickerSheetFragment();
                    Bundle bundle2 = new Bundle();
                    // The date is stored as a Serializable under key_date, so the picker must read
                    // the same key.
                    bundle2.putSerializable("key_date", birthday);
                    picker.setArguments(bundle2);
                } catch (DatePickerSheetFragment$IOException e) {
                    picker = null;
                }
                // Shown through the profile fragment's parent fragment manager, not its child
                // manager.
                picker.show(thisRef4.getParentFragmentManager(), "DatePickerSheet");
                return;
            }
            case 4: {
                VitalInputSheet thisRef5 = (VitalInputSheet) target;
                Map editTextMap = (Map) arg;
                try {
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_dropdown_day");
                    // The map from the argument is passed through untouched together with the
                    // sheet.
                    VitalInputSheet.showDatePicker(thisRef5, editTextMap);
                } catch (VitalInputSheetFragment$ParseException e) {
                }
                return;
            }
            case 5: {
                BodyTemperatureListFragment.DataAdapter.ItemViewHolder thisRef6 = (BodyTemperatureListFragment.DataAdapter.ItemViewHolder) target;
                MyLogDataList.MyLogDataListRecord record2 = (MyLogDataList.MyLogDataListRecord) arg;
                try {
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_body_edit_edit_daily");
                    // The holder's onClick callback receives the row's record after the event is
                    // logged, so the holder decides what editing does.
                    thisRef6.onClick.invoke(record2);
                } catch (BodyTemperatureDataListPageFragment$NullPointerException e) {
                }
                return;
            }
            default: {
                // Reached by every code outside 0 to 5, so an unknown code still casts the target
                // to a weight row holder.
                WeightListFragment.WeightAdapter.WeightViewHolder thisRef7 = (WeightListFragment.WeightAdapter.WeightViewHolder) target;
                MyLogDataList.MyLogDataListRecord record3 = (MyLogDataList.MyLogDataListRecord) arg;
                try {
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_weight_edit_edit_daily");
                    // Same flow as case 5 for weight rows, with the callback read through
                    // getOnClick.
                    thisRef7.getOnClick().invoke(record3);
                } catch (WeightDataListPageFragment$ArrayOutOfBoundsException e) {
                }
                return;
            }
        }
    }
}
