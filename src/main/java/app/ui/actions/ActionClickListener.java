/*
 * One click listener shared by several screens: the integer fixed at construction picks a branch
 * in onClick, and the stored object is cast to the type that branch expects. Branch 0 flips
 * masking on a PasswordToggleDelegate's field, 1 animates the home advice area, 2 navigates to the
 * promotion code action, 3 moves the log date forward one day, 4 shows a month picker on the blood
 * pressure list, and any other value turns on edit mode in the step list. Every branch but 0 logs
 * an analytics click target before acting, and branch 1 does so only when the info area is not
 * expanded.
 */
package app.ui.actions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate$ParseException;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuDirections;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragmentDirections$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.MyLogTopViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataListPageFragment$Exception;

import java.time.ZonedDateTime;

import app.analytics2.AnalyticsTracker;
import androidx.navigation.ActionOnlyNavDirections;
import app.mylog.vitals.BloodPressureListFragment;
import app.mylog.vitals.StepDataListFragment;

/**
 * 複数の画面で共有するクリックリスナー。player の値で vod の型と処理を切り替える。
 */

public final class ActionClickListener implements View.OnClickListener{

    /**
     * Chooses the branch in onClick; any value outside 0 to 4 falls to the step list branch, so
     * vod must then be a StepDataListFragment or the cast throws ClassCastException.
     */
    public final int player;
    /**
     * Runtime type must match the cast in the branch chosen by player, for example a
     * PasswordToggleDelegate when player is 0.
     */
    public final Object vod;

    public ActionClickListener(int i, Object obj) {
        this.player = i;
        this.vod = obj;
    }

    @Override
    public final void onClick(View view) {
            switch (this.player) {
                case 0:
                    PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.vod;
                    // getClass throws NullPointerException here if vod is null, before any field
                    // is read.
                    passwordToggleDelegate.getClass();
                    try {
                        if (passwordToggleDelegate.editText != null) {
                            // Cursor end is read before the swap so it can be put back afterwards;
                            // it is restored only when non-negative, since -1 means the field has
                            // no selection.
                            int selectionEnd = passwordToggleDelegate.editText.getSelectionEnd();
                            boolean hasPasswordTransformation;
                            try {
                                hasPasswordTransformation = passwordToggleDelegate.editText != null
                                        && passwordToggleDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                            } catch (PasswordToggleEndIconDelegate$ParseException e) {
                                hasPasswordTransformation = false;
                            }
                            // Masked text becomes plain by clearing the method and plain text
                            // becomes masked; if the check throws, the field is treated as plain
                            // and so ends up masked.
                            if (hasPasswordTransformation) {
                                passwordToggleDelegate.editText.setTransformationMethod(null);
                            } else {
                                passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            }
                            if (selectionEnd >= 0) {
                                passwordToggleDelegate.editText.setSelection(selectionEnd);
                            }
                            // Called after the swap so isIconChecked, which reads the
                            // transformation method, reports the new state.
                            passwordToggleDelegate.refreshIconState();
                            return;
                        }
                        return;
                    } catch (PasswordToggleEndIconDelegate$ParseException e) {
                        return;
                    }
                case 1:
                    HomeFragment homeFragment = (HomeFragment) this.vod;
                    // Kotlin's null check throws with the name this$0 if the fragment is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                    // Clicks do nothing while infoExpanded is true.
                    if (homeFragment.infoExpanded != true) {
                        // Whether the button still shows the label_more text decides the logged
                        // target, home_advice or home_advice_close, and the same comparison result
                        // is passed to animateInfoArea.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(homeFragment.getBinding().adviceMore.getText(), homeFragment.getString(R.string.label_more))) {
                            AnalyticsTracker.events.getClass();
                            AnalyticsTracker.AnalyticsEvents.logClickTarget("home_advice");
                        } else {
                            AnalyticsTracker.events.getClass();
                            AnalyticsTracker.AnalyticsEvents.logClickTarget("home_advice_close");
                        }
                        homeFragment.animateInfoArea(kotlin.jvm.internal.Intrinsics.areEqual(homeFragment.getBinding().adviceMore.getText(), homeFragment.getString(R.string.label_more)));
                        return;
                    }
                    return;
                case 2:
                    AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.vod;
                    int initialState = AccountMenuFragment.INITIAL_STATE;
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("menu_account_promotion_code");
                        AccountMenuDirections.Companion.getClass();
                        ActionOnlyNavDirections actionAccountMenuToPromotionCode = null;
                        try {
                            // Directions carry only the action id and no arguments.
                            actionAccountMenuToPromotionCode = new ActionOnlyNavDirections(R.id.action_account_menu_to_promotion_code);
                        } catch (AccountMenuFragmentDirections$Exception e) {
                        }
                        androidx.navigation.fragment.a_2.a(accountMenuFragment).controller().navigate(actionAccountMenuToPromotionCode);
                        return;
                    } catch (AccountMenuFragment$Exception e) {
                        return;
                    }
                case 3:
                    MyLogFragment myLogFragment = (MyLogFragment) this.vod;
                    int myLogDefaultIndex = 0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myLogFragment, "this$0");
                    myLogFragment.getClass();
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget("log_top_next");
                    // With no selected date only the analytics event is sent; otherwise the view
                    // model gets the selected date plus one day, keeping the time of day and zone.
                    ZonedDateTime zonedDateTime = myLogFragment.getSelectedDate();
                    if (zonedDateTime != null) {
                        MyLogTopViewModel viewModel = myLogFragment.getViewModel();
                        ZonedDateTime plusDays = zonedDateTime.plusDays(1L);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(plusDays, "it.plusDays(1)");
                        viewModel.setDate(plusDays);
                        return;
                    }
                    return;
                case 4:
                    BloodPressureListFragment bloodPressureListFragment = (BloodPressureListFragment) this.vod;
                    int bloodPressureDefaultIndex = 0;
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bloodPressureListFragment, "this$0");
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_blood_pressure_dropdown_month");
                        // A second target name, separate from the dropdown click logged just
                        // above, is handed to showMonthPicker.
                        bloodPressureListFragment.showMonthPicker("log_vital_list_blood_pressure_select_month");
                        return;
                    } catch (BloodPressureDataListPageFragment$IOException e) {
                        return;
                    }
                default:
                    StepDataListFragment stepDataListFragment = (StepDataListFragment) this.vod;
                    int stepDefaultIndex = 0;
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepDataListFragment, "this$0");
                        AnalyticsTracker.events.getClass();
                        AnalyticsTracker.AnalyticsEvents.logClickTarget("log_vital_list_steps_edit");
                        // This branch only turns edit mode on; it never turns it off.
                        stepDataListFragment.getViewModel().updateEditMode(true);
                        return;
                    } catch (StepDataListPageFragment$Exception e) {
                        return;
                    }
            }
    }
}
