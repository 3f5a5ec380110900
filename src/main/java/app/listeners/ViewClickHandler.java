/*
 * Dispatches a view click to one of thirteen handlers chosen by the action code, casting the
 * shared target to the class that branch needs. Codes 0 to 11 each map to one screen, and any
 * other value falls to the video ad branch, which toggles its playback controller. Seven branches
 * log a click event name through AnalyticsTracker.Companion before their own step. That step may
 * close the drawer, open a sheet or picker, navigate to a help page, launch a settings save job or
 * rewrite form fields.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.column.HealthColumnFragment;
import com.ixvano.android.dhealthcare.ui.error.MaintenanceFullDialogFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingViewModel$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.StepGraphPageFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataListPageFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.webview.WebViewCardHelpSheetFragment$IOException;

import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.FailureChecks;
import app.mission2.BloodPressureField;
import kotlin.Pair;

import app.analytics2.AnalyticsTracker;
import app.databinding.MainActivityBinding;
import app.dialog2.MaintenanceDialogFragment;
import app.injected.SaveInterestWorrySettingJob;
import app.models.params.PostUserConfigParams;
import app.mylog.graph.StepGraphFragment;
import app.mylog.chart.VitalGraphFragmentDirections;
import app.cylenix.VitalInputSheet;
import app.alarm.DateUtils;
import app.mylog.vitals.BodyTemperatureListFragment;
import app.mylog.vitals.CyleNixListBaseFragment;
import app.mylog.vitals.WeightListFragment;
import app.webview.CardHelpDialogFragment;
import app.video.PlaybackState;

import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity$ArrayOutOfBoundsException;

import java.time.ZonedDateTime;
import java.util.List;

/** Shared click listener; {@code action} selects which screen's handler runs on {@code target}. */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 11 pick a screen branch; any other value is taken as the video ad branch.
     */
    public final int action;
    /**
     * Cast in onClick to the class the action expects; pairing an action with the wrong target
     * throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    public ViewClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Shared by the column and interest branches, which each choose one of two event names
        // before logging.
        String eventName;
        int currentAction = this.action;
        // Stays false unless the column branch finds the new-column path inside the WebView's
        // current URL.
        boolean isNewColumnList = false;
        // Filled only by the assignment inside the column branch's condition.
        String url = null;
        Object receiver = this.target;
        switch (currentAction) {
            case 0:
                MainActivity mainActivity = (MainActivity) receiver;
                int mainFlag = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AnalyticsTracker.AnalyticsEvents companion = AnalyticsTracker.events;
                companion.getClass();
                AnalyticsTracker.Companion.logClickTarget("menu_top_close");
                MainActivityBinding binding = mainActivity.binding;
                // binding is late-initialised, so a click before it is set throws
                // UninitializedPropertyAccessException; the throw null that follows is never
                // reached but marks the branch as ending there.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.drawerLayout.closeDrawers();
                return;
            case 1:
                HealthColumnFragment columnFragment = (HealthColumnFragment) receiver;
                Intrinsics.checkNotNullParameter(columnFragment, "this$0");
                AnalyticsTracker.AnalyticsEvents columnCompanion = AnalyticsTracker.events;
                WebView webView = columnFragment.getWebView();
                // Short-circuits left to right: a missing WebView or a null URL leaves the flag
                // false and the news-search event is logged. Example: a URL that contains
                // newColumnPath sets the flag, giving column_new_list_search_column.
                if (webView != null && (url = webView.getUrl()) != null && url.contains(columnFragment.newColumnPath)) {
                    isNewColumnList = true;
                }
                if (isNewColumnList) {
                    eventName = "column_new_list_search_column";
                } else {
                    eventName = "column_news_search";
                }
                columnCompanion.getClass();
                AnalyticsTracker.Companion.logClickTarget(eventName);
                // The filter sheet opens whichever event name was logged.
                columnFragment.showFilterArticleSheet();
                return;
            case 2:
                // Held as a Fragment because requireActivity is the only call needed after the
                // cast.
                Fragment maintenanceFragment = (MaintenanceDialogFragment) receiver;
                MaintenanceDialogFragment.Companion maintenanceCompanion = MaintenanceDialogFragment.Companion;
                try {
                    Intrinsics.checkNotNullParameter(maintenanceFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Companion.logClickTarget("maintenance_close_app");
                    // finishAndRemoveTask finishes the activity and removes its task from recents,
                    // so this button closes the app, not just the dialog.
                    maintenanceFragment.requireActivity().finishAndRemoveTask();
                    return;
                } catch (MaintenanceFullDialogFragment$ParseException e) {
                    return;
                }
            case 3:
                HomeFragment homeFragment = (HomeFragment) receiver;
                try {
                    Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // The tap calls animateInfoArea(false) only while infoExpanded is false; when
                    // it is true the click does nothing.
                    if (!homeFragment.infoExpanded) {
                        homeFragment.animateInfoArea(false);
                        return;
                    }
                    return;
                } catch (HomeFragment$Exception e) {
                    return;
                }
            case 4:
                AboutDHealthcareFragment aboutFragment = (AboutDHealthcareFragment) receiver;
                int aboutFlag = AboutDHealthcareFragment.DEFAULT_VALUE;
                try {
                    Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                    // The URL joins the service host with the model-list path resource; the third
                    // argument is an event-style name handed on to openWebView.
                    aboutFragment.openWebView("対応機種一覧", "https://service.example" + aboutFragment.getString(R.string.path_modellist), "menu_about_compatible_models");
                    return;
                } catch (AboutDHealthcareFragment$ParseException e) {
                    return;
                }
            case 5:
                InterestWorrySettingFragment interestFragment = (InterestWorrySettingFragment) receiver;
                int interestFlag = 0;
                Intrinsics.checkNotNullParameter(interestFragment, "this$0");
                // The onboarding flag from the navigation arguments only changes which completion
                // event is logged; the save below runs the same way in both cases.
                if (interestFragment.getArgs().isOnboarding()) {
                    eventName = "onboarding_menu_setting_concern_complete";
                } else {
                    eventName = "menu_setting_concern_complete";
                }
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.Companion.logClickTarget(eventName);
                InterestWorrySettingViewModel viewModel = interestFragment.getViewModel();
                viewModel.getClass();
                try {
                    // The loading indicator count is raised before the save job is handed off.
                    viewModel.getLoadingIndicator().increment();
                    // Only the fourth argument, the current list in the saved-items state flow, is
                    // set; the other fifteen are null.
                    PostUserConfigParams params = new PostUserConfigParams(null, null, null, (List) viewModel.getSavedItemsStateFlow().getValue(), null, null, null, null, null, null, null, null, null, null, null, null);
                    // Passes the view model's scope and a SaveInterestWorrySettingJob built from
                    // these params to r_2.E, with null and 3 as the remaining arguments.
                    r_2.E(FailureChecks.scopeOf(viewModel), null, null, new SaveInterestWorrySettingJob(viewModel, params), 3);
                    return;
                } catch (InterestWorrySettingViewModel$Exception e) {
                    return;
                }
            case 6:
                ProfileFragment profileFragment = (ProfileFragment) receiver;
                int profileFlag = ProfileFragment.UNSET_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                    // String.valueOf turns a null getText() into the text "null" instead of
                    // throwing.
                    String input = String.valueOf(profileFragment.getBinding().profileHeight.getText());
                    profileViewModel.getClass();
                    try {
                        // Nothing is written when the state pair is null or its first element is
                        // null.
                        Pair state = (Pair) profileViewModel.getProfileSettingStateFlow().getValue();
                        if (state != null) {
                            BloodPressureField field = (BloodPressureField) state.getFirst();
                            if (field != null) {
                                // Keeps the selected field and pairs it with the height text minus
                                // its last character, like a backspace. For example, "170" becomes
                                // "17", and an empty input stays empty.
                                profileViewModel.getProfileSettingStateFlow().setValue(new Pair(field, kotlin.text.StringsKt.dropLast(input, 1)));
                            }
                        }
                    } catch (ProfileViewModel$ArrayOutOfBoundsException e) {
                    }
                    return;
                } catch (ProfileFragment$NullPointerException e) {
                    return;
                }
            case 7:
                StepGraphFragment stepFragment = (StepGraphFragment) receiver;
                int stepFlag = StepGraphFragment.ZERO;
                try {
                    Intrinsics.checkNotNullParameter(stepFragment, "this$0");
                    stepFragment.prepareHelpNavigation();
                    // The web-view destination joins the service host with the walking-help path
                    // resource and is titled with the step-count label.
                    VitalGraphFragmentDirections.ActionToWebView action = VitalGraphFragmentDirections.INSTANCE.actionToWebView("https://service.example" + stepFragment.getString(R.string.path_help_walking), stepFragment.getString(R.string.label_about_step_count));
                    FragmentKt.findNavController(stepFragment).navigate(action);
                    return;
                } catch (StepGraphPageFragment$ParseException e) {
                    return;
                }
            case 8:
                VitalInputSheet inputSheet = (VitalInputSheet) receiver;
                VitalInputSheet.Companion sheetCompanion = VitalInputSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(inputSheet, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Companion.logClickTarget("log_input_other_record");
                    // Logs both the click and a screen view for the blood-pressure form that this
                    // tap reveals.
                    AnalyticsTracker.Companion.logScreenView("log_input_blood_pressure");
                    View group = inputSheet.getBinding().vitalInputBloodPressureAddGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.vitalInputBloodPressureAddGroup");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the add group appears and the
                    // create button leaves the layout.
                    group.setVisibility(0);
                    View createButton = inputSheet.getBinding().createBloodPressureButton;
                    Intrinsics.checkNotNullExpressionValue(createButton, "binding.vitalInputCreateBloodPressureButton");
                    createButton.setVisibility(8);
                    ZonedDateTime dateTime = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(dateTime, "now()");
                    // The current time goes through DateUtils.normalizeTime before its hour and
                    // minute prefill the add fields. The numbers are written unpadded, so 9:05
                    // becomes "9" and "5".
                    ZonedDateTime adjusted = DateUtils.normalizeTime(dateTime);
                    inputSheet.getBinding().bloodPressureHourAdd.setText(String.valueOf(adjusted.getHour()));
                    inputSheet.getBinding().bloodPressureMinuteAdd.setText(String.valueOf(adjusted.getMinute()));
                    return;
                } catch (VitalInputSheetFragment$ParseException e) {
                    return;
                }
            case 9:
                // Held as the base list type because showMonthPicker is the only call needed after
                // the cast.
                CyleNixListBaseFragment temperatureFragment = (BodyTemperatureListFragment) receiver;
                int temperatureFlag = BodyTemperatureListFragment.INITIAL_POS;
                try {
                    Intrinsics.checkNotNullParameter(temperatureFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Companion.logClickTarget("log_vital_list_body_temperature_dropdown_month");
                    // The tap logs the dropdown event, and showMonthPicker receives a second,
                    // separate event name.
                    temperatureFragment.showMonthPicker("log_vital_list_body_select_month");
                    return;
                } catch (BodyTemperatureDataListPageFragment$NullPointerException e) {
                    return;
                }
            case 10:
                // Same flow as the temperature branch, with weight event names.
                CyleNixListBaseFragment weightFragment = (WeightListFragment) receiver;
                int weightFlag = WeightListFragment.DEFAULT_POSITION;
                try {
                    Intrinsics.checkNotNullParameter(weightFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Companion.logClickTarget("log_vital_list_weight_dropdown_month");
                    weightFragment.showMonthPicker("log_vital_list_weight_select_month");
                    return;
                } catch (WeightDataListPageFragment$ArrayOutOfBoundsException e) {
                    return;
                }
            case 11:
                CardHelpDialogFragment helpFragment = (CardHelpDialogFragment) receiver;
                int helpFlag = CardHelpDialogFragment.NO_VALUE;
                try {
                    Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                    // Runs whatever action the fragment currently holds for its bottom button; no
                    // event is logged here.
                    helpFragment.getBottomButtonAction().invoke();
                    return;
                } catch (WebViewCardHelpSheetFragment$IOException e) {
                    return;
                }
            default:
                // Any action outside 0 to 11 lands here, so this target must be an
                // ALXAdExpandVideoActivity.
                ALXAdExpandVideoActivity videoActivity = (ALXAdExpandVideoActivity) receiver;
                int videoFlag = ALXAdExpandVideoActivity.defaultId;
                try {
                    Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                    // Controller is on screen in these states, so a tap hides it; otherwise it is shown.
                    if (PlaybackState.VISIBLE_RESTART == videoActivity.seekBarStatus || PlaybackState.VISIBLE_PAUSE == videoActivity.seekBarStatus) {
                        videoActivity.hideController();
                        return;
                    } else {
                        videoActivity.showController();
                        return;
                    }
                } catch (ALXAdExpandVideoActivity$ArrayOutOfBoundsException e) {
                    return;
                }
        }
    }
}
