/*
 * Routes clicks from several unrelated screens through one listener: the constructor stores an
 * action code with a target and an argument, and onClick casts both to the types that code
 * expects. Codes 0 to 6 serve a trouble-item row, the weekly graph switch, a mood list row, key
 * deletion on the blood-pressure and weight edit sheets, a lottery close button and a help-dialog
 * close button. Every other code handles a video ad's call-to-action button. Pairing a code with
 * objects of the wrong types fails with a ClassCastException when the click arrives.
 */
package app.injected;

import android.app.Dialog;
import android.view.View;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.InterestWorrySettingFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.MoodDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataEditSheetFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.WeightDataEditSheetFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel;
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.webview.WebViewCardHelpSheetFragment$IOException;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.quatebex.MoodListFragment;
import app.graph.LifeHabitGraphs;
import jp.ne.d2c.allox.infrastructure.platform.allox.video.ALXAdExpandVideoActivity;
import logging.AdLogger;
import app.mission2.UserConfig;
import app.mylog2.MyLogDataList;
import app.video.BaseVideoLayout;
import app.mylog.vitals.BloodPressureEditSheet;
import app.mylog.vitals.WeightDataEditSheet;
import app.webview.CardHelpDialogFragment;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; any value outside 0 to 6 selects the video-ad branch.
     */
    public final int action;
    /**
     * Cast in onClick to the type the action expects, e.g. a Map for action 3 and an
     * ALXAdExpandVideoActivity for the default branch.
     */
    public final Object target;
    /**
     * Second object for the branch, e.g. the BloodPressureEditSheet for action 3 or the
     * LotteryFragment for action 5.
     */
    public final Object argument;

    /**
     * Takes the target before the action code, unlike SheetClickListener, which takes the code
     * first.
     */
    public ClickActionListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                InterestWorrySettingFragment.Adapter.ViewHolder viewHolder = (InterestWorrySettingFragment.Adapter.ViewHolder) target;
                UserConfig.Trouble trouble = (UserConfig.Trouble) argument;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$this_apply");
                    // Hands the Trouble item bound at construction to the view holder's click
                    // callback.
                    viewHolder.getOnClick().invoke(trouble);
                    return;
                } catch (InterestWorrySettingFragment$IOException ignored) {
                    return;
                }
            case 1:
                LifeHabitGraphs lifeHabitGraphs = (LifeHabitGraphs) target;
                cn.l0_2 selectionFlow = (cn.l0_2) argument;
                int graphIndex = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeHabitGraphs, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionFlow, "$selectionFlow");
                // The reference key prefixes the event name, e.g. a key "sleep" logs
                // "sleep_switch_weekly"; a null key skips logging, but the graph still switches to
                // weekly.
                String eventPrefix = lifeHabitGraphs.getReferenceKey();
                if (eventPrefix != null) {
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logEvent(eventPrefix + "_switch_weekly");
                }
                lifeHabitGraphs.changeSelection(LifeHabitGraphs.GraphType.GRAPH_WEEKLY);
                return;
            case 2:
                MoodListFragment.MoodAdapter.MoodViewHolder moodViewHolder = (MoodListFragment.MoodAdapter.MoodViewHolder) target;
                MyLogDataList.MyLogDataListRecord record = (MyLogDataList.MyLogDataListRecord) argument;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    // The event is logged before the row callback runs, so it is recorded even if
                    // the callback throws.
                    AnalyticsTracker.Events.logEvent("log_lifestyle_list_feeling_edit_edit_daily");
                    moodViewHolder.onClick.invoke(record);
                    return;
                } catch (MoodDataListPageFragment$IOException ignored) {
                    return;
                }
            case 3:
                Map map = (Map) target;
                BloodPressureEditSheet bloodPressureEditSheet = (BloodPressureEditSheet) argument;
                BloodPressureEditSheet.Factory factory = BloodPressureEditSheet.factory;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$editTextCustomKeyboardValueMap");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bloodPressureEditSheet, "this$0");
                    // Looks up a value from the map for this sheet; only a non-null result is
                    // passed to deleteKey, otherwise the click changes nothing.
                    String value = BloodPressureEditSheet.findSelectedField(map, bloodPressureEditSheet);
                    if (value != null) {
                        bloodPressureEditSheet.getInputViewModel().deleteKey(value);
                        break;
                    }
                } catch (BloodPressureDataEditSheetFragment$Exception ignored) {
                    break;
                }
                break;
            case 4:
                Map map2 = (Map) target;
                WeightDataEditSheet weightDataEditSheet = (WeightDataEditSheet) argument;
                WeightDataEditSheet.Companion companion = WeightDataEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map2, "$editTextCustomKeyboardValueMap");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightDataEditSheet, "this$0");
                    // Same flow as action 3, but for the weight sheet, with the lookup done by the
                    // companion's findTextForSelectedType.
                    String value2 = WeightDataEditSheet.Companion.findTextForSelectedType(map2, weightDataEditSheet);
                    if (value2 != null) {
                        weightDataEditSheet.getInputViewModel().deleteKey(value2);
                        break;
                    }
                } catch (WeightDataEditSheetFragment$ParseException ignored) {
                    break;
                }
                break;
            case 5:
                ik.g0_2 clickTarget = (ik.g0_2) target;
                LotteryFragment lotteryFragment = (LotteryFragment) argument;
                int defaultIndex = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickTarget, "$closeButtonClickTarget");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lotteryFragment, "this$0");
                // A non-null value read from the target is logged as an analytics event name
                // before any other work.
                String closeEvent = (String) clickTarget.A;
                if (closeEvent != null) {
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logEvent(closeEvent);
                }
                // The failure view is only considered while an upsell URL is pending; without one,
                // the click goes straight to the final call on the fragment.
                if (lotteryFragment.pendingUpsellUrl != null) {
                    LotteryViewModel viewModel = lotteryFragment.getViewModel();
                    viewModel.getClass();
                    int currentIndex = 0;
                    // A repository read that throws leaves its value at 0, so if both reads fail,
                    // the check 0 >= 0 passes.
                    try {
                        currentIndex = viewModel.getPresentRepository().getProgressValue();
                    } catch (LotteryViewModel$ArrayOutOfBoundsException ignored) {
                    }
                    LotteryViewModel viewModel2 = lotteryFragment.getViewModel();
                    viewModel2.getClass();
                    int maxIndex = 0;
                    try {
                        maxIndex = viewModel2.getPresentRepository().getGoal();
                    } catch (LotteryViewModel$ArrayOutOfBoundsException ignored) {
                    }
                    // Progress at or past the goal, e.g. 5 of 5, with the web view hidden shows
                    // the failed image and the web view, hides the coupon and share controls,
                    // resets progress to 0 and returns early. A second click then sees 0 against 5
                    // and a visible web view, so it reaches the final call.
                    if (currentIndex >= maxIndex && lotteryFragment.getBinding().webView.getVisibility() != View.VISIBLE) {
                        lotteryFragment.getBinding().image.setImageResource(R.drawable.img_lottery_failed);
                        lotteryFragment.getBinding().webView.setVisibility(View.VISIBLE);
                        lotteryFragment.getBinding().bottomResultCouponButton.setVisibility(View.GONE);
                        lotteryFragment.getBinding().bottomResultShareContainer.setVisibility(View.GONE);
                        LotteryViewModel viewModel3 = lotteryFragment.getViewModel();
                        viewModel3.getClass();
                        try {
                            viewModel3.getPresentRepository().setProgressValue(0);
                            return;
                        } catch (LotteryViewModel$ArrayOutOfBoundsException ignored) {
                            return;
                        }
                    }
                }
                // Reached when no upsell URL is pending, when progress is below the goal or when
                // the web view is already visible.
                androidx.navigation.fragment.a_2.a(lotteryFragment).u();
                return;
            case 6:
                CardHelpDialogFragment cardHelpDialogFragment = (CardHelpDialogFragment) target;
                Dialog dialog = (Dialog) argument;
                int noValue = CardHelpDialogFragment.NO_VALUE;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardHelpDialogFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                    // The close action runs while the dialog is still showing; dismiss follows it.
                    cardHelpDialogFragment.getCloseButtonAction().invoke();
                    dialog.dismiss();
                    return;
                } catch (WebViewCardHelpSheetFragment$IOException ignored) {
                    return;
                }
            default:
                // Every code other than 0 to 6 lands here, so this target must be the ad expand
                // activity and the argument its TrackingData.
                ALXAdExpandVideoActivity expandVideoActivity = (ALXAdExpandVideoActivity) target;
                app.player.TrackingData adData = (app.player.TrackingData) argument;
                int adAreaId = ALXAdExpandVideoActivity.defaultId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expandVideoActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "$data");
                // The log line is written on every click, even when no media layout exists to
                // track it.
                adlog.AdLogger.log("expand: ctaButton onClick");
                BaseVideoLayout baseVideoLayout = expandVideoActivity.mediaLayout;
                // The click is tracked only when the activity's media layout is set; otherwise the
                // click has no further effect.
                if (baseVideoLayout != null) {
                    baseVideoLayout.trackClick(adData);
                    return;
                }
                return;
        }
    }
}
