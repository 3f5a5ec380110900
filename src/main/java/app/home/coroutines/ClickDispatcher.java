/*
 * Routes toolbar clicks from several screens through one listener, where clickType picks both the
 * branch and the fragment type that owner is cast to. Type 0 navigates the home screen to the
 * mission calendar. Type 1 logs the tap and opens the privacy policy page in a browser. Type 2
 * validates the goal-weight entry and starts saving it, types 3 and 4 toggle edit mode in the
 * bowel-movement and body-temperature lists, and any other value toggles edit mode in the weight
 * list.
 */
package app.home.coroutines;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections$Exception;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment;
import com.ixvano.android.dhealthcare.ui.menu.other.AboutDHealthcareFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightFragment$IOException;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.GoalWeightViewModel$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataListPageFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BodyTemperatureDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataListPageFragment$ArrayOutOfBoundsException;

import app.listeners.ToolbarFragment;
import api.error.ValidationError;
import app.alarm.FormatUtils;
import app.quatebex.QuateBexListFragment;
import app.models.params.PostUserConfigParams;
import app.repository.HealthDataSource;
import app.injected.SaveGoalWeightSettingKt;
import app.analytics2.AnalyticsTracker;
import app.analytics2.BrowserUtil;
import app.analytics2.DialogHelper;
import app.mylog.vitals.BodyTemperatureListFragment;
import app.mylog.vitals.CyleNixListBaseFragment;
import app.mylog.vitals.WeightListFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Only 0 to 4 have their own cases; every other value, negative ones included, falls to the
     * weight-list branch.
     */
    public final int clickType;
    /**
     * Held as the toolbar interface but cast on each click, so it must match clickType (0
     * HomeFragment, 1 AboutDHealthcareFragment, 2 GoalWeightFragment, 3 QuateBexListFragment, 4
     * BodyTemperatureListFragment, others WeightListFragment), or the cast throws
     * ClassCastException.
     */
    public final ToolbarFragment owner;

    /**
     * Nothing is checked here, so a mismatched owner and clickType shows up only when the view is
     * clicked.
     */
    public ClickDispatcher(ToolbarFragment owner, int clickType) {
        super();
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only the home branch assigns this, and it then passes it to the navigation controller.
        androidx.navigation.NavDirections actionId = null;
        switch (clickType) {
            case 2:
                GoalWeightFragment goalWeightFragment = (GoalWeightFragment)owner;
                int goalMarker = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalWeightFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    // The tap is logged before validation, so it is recorded even when the entry
                    // is rejected and nothing is saved.
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_setting_target_weight_complete");
                    // The entered goal weight must lie within the allowed range before it is saved.
                    if (goalWeightFragment.getBinding().goalWeightDisplaySwitch.isChecked()) {
                        GoalWeightViewModel viewModel = goalWeightFragment.getViewModel();
                        String input = String.valueOf(goalWeightFragment.getBinding().goalWeight.getText());
                        HealthDataSource vitalRepository = viewModel.vitalRepository;
                        // The repository's getDistanceUnit value serves as the lower bound and
                        // getHeightValue as the upper bound, and both go into the error as text.
                        float f = vitalRepository.getDistanceUnit();
                        float f2 = vitalRepository.getHeightValue();
                        // The error is built up front and cleared only when the parse result is
                        // non-null and in range. With bounds 30 and 200, input 65.5 clears it and
                        // the save runs, while 250 keeps it, shows the dialog and returns before
                        // anything is saved.
                        ValidationError error = new ValidationError(Integer.valueOf(R.string.label_menu_goal_weight), String.valueOf(f), String.valueOf(f2), null);

                        Float parsed = ym.k_2.j0(input);

                        if (parsed != null) {
                            float weight = parsed;
                            // Both ends are inclusive, so an entry equal to either bound is
                            // accepted.
                            if (f <= weight && weight <= f2) {
                                error = null;
                            }
                        }

                        if (error != null) {
                            DialogHelper.Dialogs dialogs = DialogHelper.Dialogs;
                            Context context = goalWeightFragment.requireContext();

                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            dialogs.getClass();
                            DialogHelper.Dialogs.showErrorDialog(context, error);
                            return;
                        }
                    }

                    // Reached when the display switch is off, which skips validation entirely, or
                    // when the entry passed; the switch state is saved along with the text.
                    GoalWeightViewModel viewModel2 = goalWeightFragment.getViewModel();
                    boolean isChecked = goalWeightFragment.getBinding().goalWeightDisplaySwitch.isChecked();
                    String value = FormatUtils.padTrailingZero(String.valueOf(goalWeightFragment.getBinding().goalWeight.getText()));
                    viewModel2.getClass();
                    try {
                        // Only the goal-weight text and the display flag are filled in; every
                        // other setting field is passed as null.
                        PostUserConfigParams params = new PostUserConfigParams(null, null, null, null, null, null, null, null, null, null, null, value, Boolean.valueOf(isChecked), null, null, null);
                        // The lambda handed to r_2.E calls saveGoalWeightSetting with this view
                        // model, the params and the continuation it receives.
                        androidx.activity.r_2.E(x7.a_2.S(viewModel2), null, null, (scope, continuation) -> SaveGoalWeightSettingKt.saveGoalWeightSetting(viewModel2, params, continuation), 3);
                    } catch (GoalWeightViewModel$Exception ignored) {
                    }
                } catch (GoalWeightFragment$IOException ignored) {
                }
                break;
            case 3:
                // Cast to the concrete list type but used through the shared list base, whose view
                // model toggles edit mode; the temperature and weight branches follow the same
                // pattern with their own analytics keys.
                CyleNixListBaseFragment bowelFragment = (QuateBexListFragment)owner;
                int bowelMarker = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bowelFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_lifestyle_list_bowel_movement_edit");
                    bowelFragment.getViewModel().toggleEditMode();
                } catch (QuateBexDataListPageFragment$ParseException ignored) {
                }
                break;
            case 4:
                CyleNixListBaseFragment temperatureFragment = (BodyTemperatureListFragment)owner;
                int temperatureMarker = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_body_edit_edit_complete");
                    temperatureFragment.getViewModel().toggleEditMode();
                } catch (BodyTemperatureDataListPageFragment$NullPointerException ignored) {
                }
                break;
            case 1:
                // Cast through Fragment to the about screen, which is used only to log the tap and
                // to supply the activity that the browser helper opens the page with.
                Fragment aboutFragment = (AboutDHealthcareFragment)(Fragment)owner;
                int aboutMarker = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_about_privacy_policy");
                    BrowserUtil.BrowserUtilImpl openUrl = BrowserUtil.Companion.getInstance();
                    FragmentActivity activity = aboutFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    openUrl.getClass();
                    openUrl.openUrl(activity, "https://www.carrier.example/utility/privacy/");
                } catch (AboutDHealthcareFragment$ParseException ignored) {
                }
                break;
            case 0:
                HomeFragment homeFragment = (HomeFragment)owner;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // The controller comes from the home fragment and navigates by the
                    // mission-calendar action; unlike the other branches, this one logs no click.
                    j1.m_2 navController = androidx.navigation.fragment.a_2.a(homeFragment);
                    try {
                        actionId = new androidx.navigation.ActionOnlyNavDirections(R.id.action_home_to_mission_calendar);
                    } catch (HomeFragmentDirections$Exception ignored) {
                    }
                    navController.controller().navigate(actionId);
                } catch (HomeFragment$Exception ignored) {
                }
                break;
            default:
                CyleNixListBaseFragment weightFragment = (WeightListFragment)owner;
                int weightMarker = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_weight_edit_edit_complete");
                    weightFragment.getViewModel().toggleEditMode();
                } catch (WeightDataListPageFragment$ArrayOutOfBoundsException ignored) {
                }
        }
    }
}
