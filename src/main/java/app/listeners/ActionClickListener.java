/*
 * Routes clicks from many screens through one View.OnClickListener: the int action picks one of
 * eleven branches (0 through 9, with every other value falling to the last), and the target object
 * is cast to the screen type that branch expects. Each branch checks the target for null. It then
 * logs analytics events, opens a menu, navigates with the fragment's NavController, starts or
 * finishes an activity, toggles an edit mode or launches a save job in a view model scope. The
 * caller must pair action and target, because a mismatched type fails at the cast before any work
 * runs. Screen-specific exceptions thrown inside a branch are caught and end the click without
 * further effect.
 */
package app.listeners;

import com.ixvano.android.dhealthcare.ui.forbiz.ForBizActivity$IOException;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment$NullPointerException;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import app.alarm.DateUtils;
import app.alarm.DrawerMenuPrefs;
import app.alarm.FormatUtils;
import app.mylog.chart.LifeHabitsGraphFragmentDirections;
import kotlin.jvm.internal.Intrinsics;
import app.graph.LifeHabitGraphs;
import app.quatebex.LifeHabitDataListPageFragment;
import app.models.params.PostUserConfigParams;
import app.lifecycle.FailureChecks;
import app.injected.SaveProfileSettingCoroutine;
import app.injected.SaveRecordMissionSettingJob;
import app.analytics2.AnalyticsTracker;
import app.analytics2.WindowUtil;
import app.mylog.vitals.BloodPressureListFragment;

import java.time.ZonedDateTime;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.forbiz.ForBizActivity;
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuDirections;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragmentDirections$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.GenericLifeHabitGraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.GenericLifeHabitDataListPageFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    /**
     * Screen instance the chosen branch acts on; its runtime type must match the action, for
     * example a MenuActivity for action 2 or a BloodPressureListFragment for action 9.
     */
    public final Object target;

    /**
     * Both values are final, so one listener instance always runs the same branch against the same
     * screen.
     */
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        // Every case ends in its own return, so no branch falls through into the next one.
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                int mainActivityIndex = MainActivity.DEFAULT_INDEX;
                try {
                    // checkNotNullParameter throws when the target is null, so a null target stops
                    // the click before the menu opens.
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    // Opens the account menu with two string keys and no third argument, unlike
                    // the upsell menu in SwitchClickListener, which passes a URL there.
                    mainActivity.openMenu("menu_account", "menu_top_account", null);
                    return;
                } catch (MainActivity$Exception ignored) {
                    return;
                }
            case 1:
                ForBizActivity forBizActivity = (ForBizActivity) target;
                int forBizIndex = ForBizActivity.DEFAULT_VALUE;
                try {
                    Intrinsics.checkNotNullParameter(forBizActivity, "this$0");
                    forBizActivity.getClass();
                    DrawerMenuPrefs drawerMenuHelper = null;
                    try {
                        // The drawer helper is read from forViewModel; if it was never set,
                        // Kotlin's uninitialized-property exception is thrown instead of
                        // continuing.
                        DrawerMenuPrefs helper = forBizActivity.forViewModel;
                        if (helper != null) {
                            drawerMenuHelper = helper;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("drawerMenuHelper");
                        }
                    } catch (ForBizActivity$IOException ignored) {
                    }
                    // Sets the helper's close-drawer flag before leaving this activity for
                    // MainActivity.
                    drawerMenuHelper.setCloseDrawer(true);
                    Intent intent = new Intent(forBizActivity, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(67108864);
                    // With the clear-top flag, if a MainActivity is already in the task, every
                    // activity above it is finished, so the user returns to that instance instead
                    // of stacking a new copy over this screen.
                    forBizActivity.startActivity(intent);
                    return;
                } catch (ForBizActivity$IOException ignored) {
                    return;
                }
            case 2:
                MenuActivity menuActivity = (MenuActivity) target;
                int menuIndex = MenuActivity.DEFAULT_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                    // Finishing the menu activity returns the user to the screen beneath it in the
                    // back stack; nothing is logged or saved.
                    menuActivity.finish();
                    return;
                } catch (MenuActivity$Exception ignored) {
                    return;
                }
            case 3:
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment) target;
                int accountMenuIndex = 0;
                try {
                    Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    // The same cancel tap fires two analytics calls: a contextual event keyed by
                    // name and the predefined otherCancel event.
                    AnalyticsTracker.AnalyticsEvents.triggerContextualEvent("dhcother_cancel");
                    AnalyticsTracker.AnalyticsEvents.logEvent(AnalyticsTracker.otherCancel);
                    // The web view URL is the portal base joined to the text of
                    // R.string.path_cancel_2, and the title comes from
                    // R.string.label_cancel_paid_service; the last two arguments are null.
                    androidx.navigation.NavDirections actionToWebView = AccountMenuDirections.Companion.actionWebView(
                            "https://portal.example" + accountMenuFragment.getString(R.string.path_cancel_2),
                            accountMenuFragment.getString(R.string.label_cancel_paid_service), null, null);
                    FragmentKt.findNavController(accountMenuFragment).navigate(actionToWebView);
                    return;
                } catch (AccountMenuFragment$Exception ignored) {
                    return;
                }
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int profileIndex = ProfileFragment.UNSET_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    // The onboarding flow and the settings screen share this button, so the logged
                    // click label depends on the fragment's isOnboarding argument.
                    String clickTarget = profileFragment.getArgs().isOnboarding() ? "onboarding_profile_next" : "menu_setting_profile_complete";
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget(clickTarget);
                    ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                    // Height text is passed through FormatUtils.padTrailingZero before saving;
                    // String.valueOf turns a null text into the literal string "null" rather than
                    // throwing.
                    String height = FormatUtils.padTrailingZero(String.valueOf(profileFragment.getBinding().profileHeight.getText()));
                    // The second value handed to the save coroutine is read from the
                    // profileNickname view.
                    String weight = String.valueOf(profileFragment.getBinding().profileNickname.getText());
                    profileViewModel.getClass();
                    Intrinsics.checkNotNullParameter(height, "height");
                    // The save runs as a coroutine in the scope returned for the view model, so
                    // the click returns at once without waiting for the result.
                    androidx.activity.r_2.E(FailureChecks.viewModelScope(profileViewModel), null, null, new SaveProfileSettingCoroutine(height, profileViewModel, weight, null), 3);
                    return;
                } catch (ProfileFragment$NullPointerException | ProfileViewModel$ArrayOutOfBoundsException ignored) {
                    return;
                }
            case 5:
                RecordMissionFragment recordMissionFragment = (RecordMissionFragment) target;
                int recordMissionIndex = RecordMissionFragment.NO_OP_CODE;
                try {
                    Intrinsics.checkNotNullParameter(recordMissionFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_setting_record_mission_complete");
                    RecordMissionViewModel recordMissionViewModel = recordMissionFragment.getViewModel();
                    recordMissionViewModel.getClass();
                    try {
                        // The value to save is whatever the view model's save-state flow currently
                        // holds; null means nothing to send, so the click ends without a request.
                        String missionValue = (String) recordMissionViewModel.getSaveStateFlow().getValue();
                        if (missionValue != null) {
                            // Of the sixteen constructor arguments, only the fifteenth, the
                            // mission value, is set; all the others are null.
                            PostUserConfigParams postUserConfigParams = new PostUserConfigParams(null, null, null, null, null, null, null, null, null, null, null, null, null, null, missionValue, null);
                            // SaveRecordMissionSettingJob receives the view model and these params
                            // and runs in the view model's scope, so the handler does not block on
                            // it.
                            androidx.activity.r_2.E(FailureChecks.viewModelScope(recordMissionViewModel), null, null, new SaveRecordMissionSettingJob(recordMissionViewModel, postUserConfigParams, null), 3);
                            return;
                        }
                        return;
                    } catch (RecordMissionViewModel.ParseException ignored) {
                        return;
                    }
                } catch (RecordMissionFragment$ArrayOutOfBoundsException ignored) {
                    return;
                }
            case 6:
                MyLogFragment myLogFragment = (MyLogFragment) target;
                Intrinsics.checkNotNullParameter(myLogFragment, "this$0");
                // Navigation only happens when a date is selected; a null date also skips the
                // analytics event.
                ZonedDateTime selectedDateTime = myLogFragment.getSelectedDate();
                if (selectedDateTime != null) {
                    // The selected zoned date is turned into a string by
                    // DateUtils.formatDateHyphenZoned and handed to the graph screen as its date
                    // argument.
                    String formattedDate = DateUtils.formatDateHyphenZoned(selectedDateTime);
                    try {
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("log_top_lifestyle");
                        MyLogFragmentDirections.Companion.getClass();
                        MyLogFragmentDirections.ActionMyLogToMyLogLifeHabitsGraph navDirections = null;
                        try {
                            // The first argument is passed as 0 and the formatted date as the
                            // second.
                            navDirections = new MyLogFragmentDirections.ActionMyLogToMyLogLifeHabitsGraph(0, formattedDate);
                        } catch (MyLogFragmentDirections$ArrayOutOfBoundsException ignored) {
                        }
                        FragmentKt.findNavController(myLogFragment).navigate(navDirections);
                        return;
                    } catch (MyLogFragment$ArrayOutOfBoundsException ignored) {
                        return;
                    }
                }
                return;
            case 7:
                LifeHabitGraphs lifeHabitGraphs = (LifeHabitGraphs) target;
                try {
                    Intrinsics.checkNotNullParameter(lifeHabitGraphs, "this$0");
                    // Logs the reference event first, then opens the help page in a web view whose
                    // URL is the portal base plus the life habit help path.
                    lifeHabitGraphs.logReferenceEvent();
                    LifeHabitsGraphFragmentDirections.ActionMyLogLifeHabitsGraphToWebView helpAction = LifeHabitsGraphFragmentDirections.Companion.actionToWebView(
                            "https://portal.example" + lifeHabitGraphs.getString(R.string.path_help_life_habit),
                            lifeHabitGraphs.getString(R.string.label_about_life_habit));
                    FragmentKt.findNavController(lifeHabitGraphs).navigate(helpAction);
                    return;
                } catch (GenericLifeHabitGraphPageFragment$IOException ignored) {
                    return;
                }
            case 8:
                LifeHabitDataListPageFragment lifeHabitDataListPageFragment = (LifeHabitDataListPageFragment) target;
                LifeHabitDataListPageFragment.Companion listCompanion = LifeHabitDataListPageFragment.Companion;
                try {
                    Intrinsics.checkNotNullParameter(lifeHabitDataListPageFragment, "this$0");
                    // Tracks the edit tap and then calls toggleEditMode on the view model, so the
                    // switching between modes is decided there rather than here.
                    lifeHabitDataListPageFragment.trackEditButtonClick();
                    lifeHabitDataListPageFragment.getViewModel().toggleEditMode();
                    return;
                } catch (GenericLifeHabitDataListPageFragment$NullPointerException ignored) {
                    return;
                }
            case 9:
                BloodPressureListFragment bloodPressureListFragment = (BloodPressureListFragment) target;
                try {
                    Intrinsics.checkNotNullParameter(bloodPressureListFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    // Logs the edit-complete label and then calls toggleEditMode on the blood
                    // pressure view model, the same call the edit tap uses.
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_blood_pressure_edit_edit_complete");
                    bloodPressureListFragment.getViewModel().toggleEditMode();
                    return;
                } catch (BloodPressureDataListPageFragment$IOException ignored) {
                    return;
                }
            default:
                // Every action outside 0 to 9 lands here, so the target must be a LotteryFragment.
                LotteryFragment lotteryFragment = (LotteryFragment) target;
                try {
                    Intrinsics.checkNotNullParameter(lotteryFragment, "this$0");
                    AnalyticsTracker.events.getClass();
                    // Starting the lottery logs both a screen view and a click.
                    AnalyticsTracker.AnalyticsEvents.logScreenView("present_lottery_play");
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("present_lottery_start_start");
                    FragmentActivity hostActivity = lotteryFragment.requireActivity();
                    // The header, footer, margin and status bar changes apply only when the host
                    // is MainActivity; any other host skips them but still gets the skip button
                    // set up.
                    MainActivity lotteryActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                    if (lotteryActivity != null) {
                        lotteryActivity.setFooterVisible(false);
                        lotteryActivity.setHeaderVisible(false);
                        lotteryFragment.setTopMargin(0);
                        WindowUtil.WindowImpl windowImpl = WindowUtil.instance;
                        FragmentActivity requiredActivity = lotteryFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
                        windowImpl.getClass();
                        // Makes the status bar transparent through WindowUtil, then sets the
                        // translucent-status window flag; passing the same value as flags and mask
                        // changes only that bit and leaves the other window flags as they were.
                        windowImpl.applyStatusBarColor(requiredActivity, R.color.transparent);
                        // FLAG_TRANSLUCENT_STATUS
                        lotteryActivity.getWindow().setFlags(67108864, 67108864);
                    }
                    lotteryFragment.setupSkipButton();
                    return;
                } catch (LotteryFragment$NullPointerException ignored) {
                    return;
                }
        }
    }
}
