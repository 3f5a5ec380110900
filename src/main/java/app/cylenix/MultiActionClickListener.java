/*
 * Handles four kinds of click, chosen by type. Type 0 records an exercise level on a
 * VitalInputSheet using the single-choice flow of the other level buttons. Types 1 and 2 send a
 * custom keyboard key value to the field selected in a VitalInputSheet or a
 * BloodPressureEditSheet. Any other type handles a lottery coupon button: it logs an optional
 * click target, then goes to the acquired coupon list when the coupon count exceeds one, or to one
 * coupon's detail when its id and both URLs are present.
 */
package app.cylenix;

import android.view.View;

import androidx.navigation.NavController$IOException;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.mylog.input.VitalInputSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragmentDirections;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragmentDirections$NullPointerException;

import app.mission2.ConditionLevel;
import app.mylog.vitals.BloodPressureEditSheet;
import app.mylog2.Lottery;
import ik.g0_2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import j1.m_2;

import app.analytics2.AnalyticsTracker;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first is declared Serializable, so whatever is passed, whether a level, a map or a
     * click-target holder, must implement it; onClick then casts it by type.
     */
    public MultiActionClickListener(int type, Serializable first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LotteryFragmentDirections.ActionLotteryToCouponDetail couponAction = null;
        switch (this.type) {
            case 0:
                ConditionLevel conditionLevel = (ConditionLevel) this.first;
                VitalInputSheet lifeHabitEditSheetFragment = (VitalInputSheet) this.second;
                MaterialButton materialButton = (MaterialButton) this.third;
                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                Intrinsics.checkNotNullParameter(conditionLevel, "$value");
                Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$button");
                AnalyticsTracker.events.getClass();
                // The level is appended to the event name, so level 2 logs
                // "log_input_lifestyle_exercise_level_2".
                AnalyticsTracker.AnalyticsEvents.logClickTarget("log_input_lifestyle_exercise_level_" + conditionLevel.level);
                lifeHabitEditSheetFragment.exerciseSelection = conditionLevel;
                Map map = lifeHabitEditSheetFragment.exerciseMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exerciseMap");
                    throw null;
                }
                // Only the clicked exercise button ends up selected; all others are cleared.
                for (MaterialButton button : (Set<MaterialButton>) map.keySet()) {
                    VitalInputSheet.setButtonSelected(button, Intrinsics.areEqual(button, materialButton));
                }
                lifeHabitEditSheetFragment.updateDoneButton(Boolean.TRUE);
                return;
            case 1:
                Map map2 = (Map) this.first;
                VitalInputSheet lifeHabitEditSheetFragment2 = (VitalInputSheet) this.second;
                String str = (String) this.third;
                VitalInputSheet.Companion companion2 = VitalInputSheet.Companion;
                try {
                    Intrinsics.checkNotNullParameter(map2, "$editTextCustomKeyboardValueMap");
                    Intrinsics.checkNotNullParameter(lifeHabitEditSheetFragment2, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$value");
                    // A null result from getTextForValue drops the key press. Otherwise that
                    // result and the key value go to the view model's setInputValue.
                    String textForValue = VitalInputSheet.getTextForValue(lifeHabitEditSheetFragment2, map2);
                    if (textForValue != null) {
                        lifeHabitEditSheetFragment2.getViewModel().setInputValue(textForValue, str);
                        return;
                    }
                    return;
                } catch (VitalInputSheetFragment$ParseException unused) {
                    return;
                }
            case 2:
                Map map3 = (Map) this.first;
                BloodPressureEditSheet bloodPressureEditSheet = (BloodPressureEditSheet) this.second;
                String str2 = (String) this.third;
                BloodPressureEditSheet.Factory factory = BloodPressureEditSheet.factory;
                Intrinsics.checkNotNullParameter(map3, "$editTextCustomKeyboardValueMap");
                Intrinsics.checkNotNullParameter(bloodPressureEditSheet, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$value");
                // Same flow as type 1, but findSelectedField takes the map first and the sheet
                // second, and the value goes to the blood pressure input view model.
                String findSelectedField = BloodPressureEditSheet.findSelectedField(map3, bloodPressureEditSheet);
                if (findSelectedField != null) {
                    bloodPressureEditSheet.getInputViewModel().setInputValue(findSelectedField, str2);
                    return;
                }
                return;
            default:
                g0_2 couponButtonClickTarget = (g0_2) this.first;
                Lottery lottery = (Lottery) this.second;
                LotteryFragment lotteryFragment = (LotteryFragment) this.third;
                int i = 0;
                Intrinsics.checkNotNullParameter(couponButtonClickTarget, "$couponButtonClickTarget");
                Intrinsics.checkNotNullParameter(lottery, "$value");
                Intrinsics.checkNotNullParameter(lotteryFragment, "this$0");
                // The click target in the holder's A field is optional: null skips logging, but
                // navigation still goes ahead.
                String str3 = (String) couponButtonClickTarget.A;
                if (str3 != null) {
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.AnalyticsEvents.logClickTarget(str3);
                }
                // A null coupon count ends the click with no navigation, while a count of 0 or 1
                // takes the single-coupon path below.
                Integer num = lottery.getCouponCount();
                if (num != null) {
                    num.intValue();
                    // A count of 3 opens the acquired coupon list; a count of 1 opens that
                    // coupon's detail.
                    if (lottery.getCouponCount().intValue() > 1) {
                        // Several coupons: open the acquired coupon list.
                        m_2 navController = androidx.navigation.fragment.a_2.a(lotteryFragment);
                        navController.getClass();
                        try {
                            navController.r(R.id.action_lottery_to_acquired_coupon_list, null, null);
                        } catch (NavController$IOException unused2) {
                        }
                    } else {
                        String str4 = lottery.getCouponId();
                        // Coupon id, content URL and detail URL must all be non-null; if any is
                        // null, the click ends after logging.
                        if (str4 != null) {
                            String str5 = lottery.getContentUrl();
                            if (str5 != null) {
                                String str6 = lottery.getDetailUrl();
                                if (str6 != null) {
                                    LotteryFragmentDirections.Companion.getClass();
                                    try {
                                        couponAction = new LotteryFragmentDirections.ActionLotteryToCouponDetail(str4, str5, str6, true);
                                    } catch (LotteryFragmentDirections$NullPointerException unused3) {
                                    }
                                    androidx.navigation.fragment.a_2.a(lotteryFragment).t(couponAction);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
