/*
 * Routes clicks from several screens through one listener class. The constructor pairs an owner
 * object with a kind number, and onClick casts the owner to the type that kind expects and runs
 * that screen's action. Most actions log an analytics event first, then open a page, change view
 * state, dismiss a dialog or start a coroutine. Each case catches its own screen-specific
 * exception and returns, so cases never fall through.
 */
package app.ui.base;

import android.app.Dialog;
import android.view.View;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingViewModel$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel;
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel$ArrayOutOfBoundsException;

import app.analytics2.AnalyticsTracker;
import app.analytics2.BrowserUtil;
import app.quatebex.LifeHabitDataListPageFragment;
import app.present.FinishLotteryAnimationCoroutine;
import app.models.params.PostUserConfigParams;
import app.cylenix.VitalInputSheet;
import app.injected.RegisterWeatherAreaCoroutine;
import app.mission2.WeatherArea;

/** Shared click listener; {@code kind} selects which screen's handler runs. */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a fixed case; any other value, negative ones included, runs the lottery
     * branch.
     */
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener because both fragments and Dialog implement it.
     * The real type must match kind, or the cast in onClick throws ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * The owner comes first and the kind second; nothing checks that the two agree.
     */
    public ViewClickDispatcher(View.OnCreateContextMenuListener obj, int i) {
        this.kind = i;
        this.listener = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Opens a web view with a title, a URL made of a fixed host plus a path string
                // resource, and the analytics key for the open-source license screen.
                AboutDHealthcareFragment fragment = (AboutDHealthcareFragment) this.listener;
                try {
                    fragment.openWebView("\u30aa\u30fc\u30d7\u30f3\u30bd\u30fc\u30b9\u30e9\u30a4\u30bb\u30f3\u30b9",
                            "https://portal.example" + fragment.getString(R.string.path_oss_android),
                            "menu_about_open_source_license");
                } catch (AboutDHealthcareFragment$ParseException e) {
                }
                return;
            }
            case 1: {
                Fragment fragment = (AccountMenuFragment) this.listener;
                try {
                    AnalyticsTracker.Companion.logEvent("menu_account_delete");
                    // requireActivity throws IllegalStateException when the fragment is detached;
                    // by then the delete event has already been logged.
                    FragmentActivity activity = fragment.requireActivity();
                    BrowserUtil.Companion.openUrl(activity, "https://account.example/src/utility/detail_07_02.html");
                } catch (AccountMenuFragment$Exception e) {
                }
                return;
            }
            case 2: {
                WeatherSettingBaseFragment fragment = (WeatherSettingBaseFragment) this.listener;
                try {
                    AnalyticsTracker.Companion.logEvent("menu_setting_weather_complete");
                    WeatherSettingViewModel model = fragment.getViewModel();
                    try {
                        // The preference counter is incremented before the area is read, so it
                        // advances even when no area is selected.
                        model.getPreferences().increment();
                        WeatherArea.AreaCode value = model.getSelectedAreaStateFlow().getValue();
                        // Only the eighth of the sixteen constructor arguments is set. If no area
                        // is selected, the area code is null and all sixteen arguments are null.
                        PostUserConfigParams params = new PostUserConfigParams(null, null, null, null, null, null, null,
                                value != null ? value.getAreaCode() : null, null, null,
                                null, null, null, null, null, null);
                        // Registration runs in a coroutine built from the view model and these
                        // params, so onClick returns before it finishes.
                        r_2.E(x7.a_2.S(model), null, null, (scope, continuation) -> new RegisterWeatherAreaCoroutine(model, params).invokeSuspend(continuation), 3);
                    } catch (WeatherSettingViewModel$IOException e) {
                    }
                } catch (WeatherSettingBaseFragment$ArrayOutOfBoundsException e) {
                }
                return;
            }
            case 3: {
                VitalInputSheet sheet = (VitalInputSheet) this.listener;
                try {
                    AnalyticsTracker.Companion.logEvent("log_input_details");
                    AnalyticsTracker.Companion.logScreenView("log_input_lifestyle");
                    // Hides vitalInputLifeHabitsHide with GONE, so it takes no space, and makes
                    // lifeHabitsInput visible in its place.
                    View hideView = sheet.getBinding().vitalInputLifeHabitsHide;
                    hideView.setVisibility(View.GONE);
                    View inputView = sheet.getBinding().lifeHabitsInput;
                    inputView.setVisibility(View.VISIBLE);
                    // The scroll is launched after the visibility change, so it runs with
                    // lifeHabitsInput already shown.
                    r_2.E(androidx.databinding.a_2.q(sheet), null, null,
                            (scope, continuation) -> sheet.scrollToBloodPressureTime(continuation), 3);
                } catch (VitalInputSheetFragment$ParseException e) {
                }
                return;
            }
            case 4: {
                LifeHabitDataListPageFragment fragment = (LifeHabitDataListPageFragment) this.listener;
                try {
                    // Leaves edit mode first, then reloads the list for the selected date,
                    // formatted by formatDateHyphenZoned, and for this fragment's data type.
                    fragment.getViewModel().setEditMode(false);
                    fragment.getViewModel().fetchMyLogDataListViewData(app.alarm.DateUtils.INSTANCE.formatDateHyphenZoned(
                            fragment.getViewModel().getSelectedDate().getValue()), fragment.getDataType());
                } catch (GenericLifeHabitDataListPageFragment$NullPointerException e) {
                }
                return;
            }
            case 5: {
                // Here the owner is the dialog itself rather than a fragment.
                Dialog dialog = (Dialog) this.listener;
                try {
                    AnalyticsTracker.Companion.logEvent("log_vital_list_steps_dialog_cancel");
                    // Only logs the cancel and closes the dialog; nothing else is saved or
                    // changed.
                    dialog.dismiss();
                } catch (StepDataEditSheetFragment$NullPointerException e) {
                }
                return;
            }
            default: {
                // Reached for kind 6 and any other unlisted value. It skips the lottery animation
                // by launching FinishLotteryAnimationCoroutine with x7.a_2.S of the view model.
                LotteryFragment fragment = (LotteryFragment) this.listener;
                try {
                    AnalyticsTracker.Companion.logEvent("present_lottery_play_skip");
                    LotteryViewModel model = fragment.getViewModel();
                    try {
                        r_2.E(x7.a_2.S(model), null, null, new FinishLotteryAnimationCoroutine(model, null), 3);
                    } catch (LotteryViewModel$ArrayOutOfBoundsException e) {
                    }
                } catch (LotteryFragment$NullPointerException e) {
                }
                return;
            }
        }
    }
}
