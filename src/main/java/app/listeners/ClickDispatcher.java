/*
 * Runs one of nine click handlers, picked by the integer code given at construction, against the
 * screen object stored beside it as target. Each branch casts target to the screen type its code
 * expects, null-checks it, and then acts on that screen. The actions are: opening a menu, starting
 * a login, opening a help page, saving vital-sign input, opening a month picker, switching edit
 * mode on a list, recording term consent, or closing an ad. Most branches record an analytics
 * event or a log line before acting. Most branches also catch one screen-specific exception type
 * and return, so a failure there ends the click silently.
 */
package app.listeners;

import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.NavController$IOException;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.BodyTemperatureGraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataListPageFragment$Exception;
import com.ixvano.android.dhealthcare.ui.start.StartViewModel;
import com.ixvano.android.dhealthcare.ui.start.TermFragment;
import com.ixvano.android.openidconnectsdk.auth.AuthorizationManager$NullPointerException;

import java.time.ZonedDateTime;

import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity;

import app.analytics2.AnalyticsTracker;
import app.mylog.chart.VitalGraphFragmentDirections;
import app.alarm.FormatUtils;
import app.mission2.QuateBex;
import app.mission2.ConditionLevel;
import app.quatebex.LifeHabitDataListPageFragment;
import app.repository.FileRepository;
import app.mylog.graph.BodyTemperatureGraphPageFragment;
import app.cylenix.VitalInputSheet;
import app.mylog.vitals.BloodPressureListFragment;
import app.mylog.vitals.StepDataListFragment;

// Click listener shared by several screens; type selects the handler and target is the owning screen.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Codes 0 through 7 each pick their own branch; any other value, negative ones included, falls
     * to the ad-close branch.
     */
    public final int type;
    /**
     * The runtime class must match the type that the chosen code casts to, or onClick throws
     * ClassCastException before doing any work.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance always runs the same handler against the same screen.
     */
    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reads target once and then switches on type; every branch returns, so nothing runs after the
     * switch.
     */
    @Override
    public final void onClick(View view) {
        Object context = this.target;
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) context;
                int i = MainActivity.DEFAULT_INDEX;
                try {
                    // checkNotNullParameter throws NullPointerException for a null target, because
                    // a null passes the cast above; every branch repeats this check straight after
                    // its cast.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A MainActivity$Exception from this navigation is swallowed, and the click
                    // just ends.
                    activity.navigateToMenu("menu_notification", "menu_top_notification", null);
                    return;
                } catch (MainActivity$Exception e) {
                    return;
                }
            }
            case 1: {
                AccountMenuFragment fragment = (AccountMenuFragment) context;
                int i = AccountMenuFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // getClass() serves only as a null check on AnalyticsTracker.events; a null there
                // throws NullPointerException before either event is logged. The screen-view event
                // is logged before the click event.
                AnalyticsTracker.events.getClass();
                AnalyticsTracker.AnalyticsEvents.logScreenView("menu_login_another_id");
                AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_account_another_id");

                // Value 0 is View.VISIBLE; the progress bar and filter view are shown before login
                // is started.
                View progressBar = fragment.getBinding().progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(0);
                View filterView = fragment.getBinding().filterView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterView, "binding.filterView");
                filterView.setVisibility(0);

                // This branch only sets isLoading and shows the two views; nothing here clears the
                // flag or hides the views again.
                fragment.isLoading = true;
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                try {
                    // login receives the host activity and the fragment's launcher; an
                    // AuthorizationManager$NullPointerException from it is swallowed.
                    fragment.authManagerHelper.login(activity, fragment.launcher);
                } catch (AuthorizationManager$NullPointerException e) {
                }
                return;
            }
            case 2: {
                BodyTemperatureGraphPageFragment fragment = (BodyTemperatureGraphPageFragment) context;
                int i = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // The reference event is logged first, so it is recorded even if building the
                    // address or navigating fails afterwards.
                    fragment.logReferenceEvent();
                    // The path string resource is appended to the fixed host with no separator, so
                    // any leading slash has to come from the resource text itself.
                    String url = "https://health.example" + fragment.getString(R.string.path_help_body_temperature);
                    String label = fragment.getString(R.string.label_about_temperature);
                    // Builds a web-view action from the address and the temperature label, then
                    // navigates with it through the object returned by a_2.a(fragment).
                    VitalGraphFragmentDirections.ActionToWebView actionToWebView = VitalGraphFragmentDirections.INSTANCE.actionToWebView(url, label);
                    j1.m_2 navController = androidx.navigation.fragment.a_2.a(fragment);
                    navController.controller().navigate(actionToWebView);

                    return;
                } catch (BodyTemperatureGraphPageFragment$IOException e) {
                    return;
                }
            }
            case 3: {
                VitalInputSheet vitalInputSheet = (VitalInputSheet) context;
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vitalInputSheet, "this$0");

                    // The register click is logged before any field is read, so it counts even
                    // when building the times fails later.
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_register");

                    VitalInputSheet sheet = vitalInputSheet;
                    // The hour and minute texts are passed to k0; when either result is null, the
                    // sheet's date is used unchanged as the first measurement time.
                    Integer firstHour = ym.k_2.k0(String.valueOf(sheet.getBinding().bloodPressureHour.getText()));
                    Integer firstMinute = ym.k_2.k0(String.valueOf(sheet.getBinding().bloodPressureMinute.getText()));
                    ZonedDateTime weightMeasuredAt = (firstHour == null || firstMinute == null) ? sheet.date : null;
                    if (weightMeasuredAt == null) {
                        ZonedDateTime zonedDateTime = sheet.date;
                        // Both a null fallback date and a null date in this branch end with
                        // UninitializedPropertyAccessException.
                        if (zonedDateTime == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("date");
                            zonedDateTime = null;
                        }
                        // withHour and withMinute keep seconds and the zone. For example, 9 and 30
                        // give the sheet's date at 09:30. An hour of 25 throws DateTimeException,
                        // which the catch below turns into a return with nothing saved.
                        weightMeasuredAt = zonedDateTime.withHour(firstHour).withMinute(firstMinute);
                    }

                    // The second blood-pressure time comes from the "Add" hour and minute fields,
                    // derived the same way and independently of the first.
                    Integer secondHour = ym.k_2.k0(String.valueOf(sheet.getBinding().bloodPressureHourAdd.getText()));
                    Integer secondMinute = ym.k_2.k0(String.valueOf(sheet.getBinding().bloodPressureMinuteAdd.getText()));
                    ZonedDateTime bloodMeasuredAt = (secondHour == null || secondMinute == null) ? sheet.date : null;
                    if (bloodMeasuredAt == null) {
                        ZonedDateTime zonedDateTime = sheet.date;
                        if (zonedDateTime == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("date");
                            zonedDateTime = null;
                        }
                        bloodMeasuredAt = zonedDateTime.withHour(secondHour).withMinute(secondMinute);
                    }
                    MyLogInputViewModel viewModel = sheet.getViewModel();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weightMeasuredAt, "measuredAt");
                    // Each value is sent only when its changed flag is set, and is null otherwise.
                    // Weight, body fat and temperature texts go through padTrailingZero, while
                    // pressure and pulse texts are sent as typed. One bloodPressureChanged flag
                    // gates all four pressure readings, and heartRateChanged gates both pulses.
                    String weight = sheet.weightChanged ? FormatUtils.padTrailingZero(String.valueOf(sheet.getBinding().weight.getText())) : null;
                    String bodyFat = sheet.bodyFatChanged ? FormatUtils.padTrailingZero(String.valueOf((sheet.getBinding().bodyFat.getText()))) : null;
                    String firstSystolic = sheet.bloodPressureChanged ? String.valueOf(sheet.getBinding().bloodPressureHi.getText()) : null;
                    String firstDiastolic = sheet.bloodPressureChanged ? String.valueOf(sheet.getBinding().bloodPressureLo.getText()) : null;
                    String firstPulse = sheet.heartRateChanged ? String.valueOf(sheet.getBinding().heartRate.getText()) : null;
                    String secondSystolic = sheet.bloodPressureChanged ? String.valueOf(sheet.getBinding().bloodPressureHiAdd.getText()) : null;
                    String secondDiastolic = sheet.bloodPressureChanged ? String.valueOf(sheet.getBinding().bloodPressureLoAdd.getText()) : null;
                    String secondPulse = sheet.heartRateChanged ? String.valueOf(sheet.getBinding().heartRateAdd.getText()) : null;
                    String temperature = sheet.temperatureChanged ? FormatUtils.padTrailingZero(String.valueOf((sheet.getBinding().temperature.getText()))) : null;

                    // The single selectionChanged flag gates all five condition selections
                    // together, so they are sent or left null as a group.
                    boolean selectionChanged = sheet.selectionChanged;
                    ConditionLevel sleepinessLevel = selectionChanged ? sheet.sleepinessSelection : null;
                    ConditionLevel feelingLevel = selectionChanged ? sheet.moodSelection : null;
                    QuateBex quateBex = selectionChanged ? sheet.quateBexSelection : null;
                    ConditionLevel exercise = selectionChanged ? sheet.exerciseSelection : null;
                    ConditionLevel mealLevel = null;
                    if (selectionChanged) {
                        mealLevel = sheet.mealSelection;
                    }
                    BaseBundle bundle = sheet.getArguments();
                    // A sheet without an arguments bundle reads as false.
                    boolean isFromMission = bundle != null ? bundle.getBoolean("key_from_mission") : false;
                    // Arguments are positional, and the second one is always null here, so their
                    // order must match updateRecord's parameter list.
                    viewModel.updateRecord(weightMeasuredAt, null, weight, bodyFat, firstSystolic, firstDiastolic, firstPulse, bloodMeasuredAt, secondSystolic, secondDiastolic, secondPulse, temperature, sleepinessLevel, feelingLevel, quateBex, exercise, mealLevel);
                } catch (VitalInputSheetFragment$ParseException e) {
                    return;
                } catch (java.time.DateTimeException e) {
                    return;
                }
                return;
            }
            case 4: {
                LifeHabitDataListPageFragment fragment = (LifeHabitDataListPageFragment) context;
                LifeHabitDataListPageFragment.Companion companion = LifeHabitDataListPageFragment.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                    String eventName = null;
                    // Picks the month-dropdown event for the list's data type. Any other type
                    // leaves eventName null, so nothing is logged, but the picker still opens.
                    switch (fragment.getDataType()) {
                        case SLEEPINESS:
                            eventName = "log_lifestyle_list_sleepy_dropdown_month";
                            break;
                        case MOOD:
                            eventName = "log_lifestyle_list_feeling_dropdown_month";
                            break;
                        case EXERCISE:
                            eventName = "log_lifestyle_list_exercise_dropdown_month";
                            break;
                        case MEAL:
                            eventName = "log_lifestyle_list_meal_dropdown_month";
                            break;
                        default:
                            break;
                    }
                    if (eventName != null) {
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget(eventName);
                    }
                    // The picker is opened with the fragment's current selected-month key.
                    fragment.showMonthPicker(fragment.getSelectMonthKey());
                    return;
                } catch (GenericLifeHabitDataListPageFragment$NullPointerException e) {
                    return;
                }
            }
            case 5: {
                BloodPressureListFragment fragment = (BloodPressureListFragment) context;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_blood_pressure_edit");
                    // The edit event is logged on every click, before toggleEditMode runs on the
                    // list's view model.
                    fragment.getViewModel().toggleEditMode();
                    return;
                } catch (BloodPressureDataListPageFragment$IOException e) {
                    return;
                }
            }
            case 6: {
                StepDataListFragment fragment = (StepDataListFragment) context;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_steps_edit_edit_complete");
                    // Same pattern as the blood-pressure list, with the steps list's event name.
                    fragment.getViewModel().toggleEditMode();
                    return;
                } catch (StepDataListPageFragment$Exception e) {
                    return;
                }
            }
            case 7: {
                TermFragment fragment = (TermFragment) context;
                int i = TermFragment.DEFAULT_INDEX;
                RuntimeException runtimeException;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    // Consent is logged first, then the downloaded term version is stored, then
                    // navigation runs. Storing comes first so the version is saved before the
                    // screen is left.
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("onboarding_terms_of_use_consent");

                    fragment.getClass();
                    StartViewModel viewModel = null;
                    try {
                        // A TermFragment.NullPointerException from the lazy lookup is caught here.
                        viewModel = (StartViewModel) fragment.viewModelLazy.getValue();
                    } catch (TermFragment.NullPointerException e) {
                    }
                    viewModel.getClass();
                    try {
                        FileRepository fileRepository = viewModel.getFileRepository();
                        // The stored term version is set to getDownloadedVersion(). A
                        // StartViewModel.ParseException is swallowed, and the navigation below
                        // still runs.
                        fileRepository.setTermVersion(fileRepository.getDownloadedVersion());
                    } catch (StartViewModel.ParseException e) {
                    }
                    j1.m_2 navController = androidx.navigation.fragment.a_2.a(fragment);
                    navController.getClass();
                    try {
                        // Navigates through r with the action_term_to_login id. A
                        // NavController$IOException is only kept in a local, and the click returns
                        // normally.
                        navController.r(R.id.action_term_to_login, null, null);
                    } catch (NavController$IOException exception) {
                        runtimeException = exception;
                    }
                } catch (TermFragment.NullPointerException e) {
                    runtimeException = e;
                }
                return;
            }
            default: {
                // Every type code outside 0 to 7 lands here, so the target must then be an
                // ALXAdExpandVideoActivity.
                ALXAdExpandVideoActivity activity = (ALXAdExpandVideoActivity) context;
                int i = ALXAdExpandVideoActivity.defaultId;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Writes the log line before closeAd; an
                    // ALXAdExpandVideoActivity$ArrayOutOfBoundsException from this block is
                    // swallowed.
                    adlog.AdLogger.log("expand: closeButton click");
                    activity.closeAd();
                    return;
                } catch (jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity$ArrayOutOfBoundsException e) {
                    return;
                }
            }
        }
    }

}
