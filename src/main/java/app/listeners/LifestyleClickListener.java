/*
 * Dispatches one button press to one of six actions, chosen by the caseIndex fixed at
 * construction. data and owner carry the two objects that action needs, and each click casts them
 * to that case's types. Indexes 0 to 4 each name a case, and every other value, negatives
 * included, runs the step-count update. Each case null-checks its inputs and may log a click event
 * through AnalyticsTracker. It then hands off to a menu navigation, a view-holder callback, a
 * state flow, a graph selection or a view-model update. An exception of the one type a case
 * catches ends the click silently, and anything else propagates to the caller.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import app.alarm.FormatUtils;
import app.analytics2.AnalyticsTracker;
import app.quatebex.MealListFragment;
import app.graph.LifeHabitGraphs;
import app.mission2.QuateBex;
import app.mission2.WeatherArea;
import app.mylog.vitals.StepDataEditSheet;
import app.mylog2.Home;
import app.mylog2.MyLogDataList;
import cn.l0_2;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.WeatherSettingBaseFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.GenericLifeHabitGraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.input.MyLogInputViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.QuateBexDataEditSheetFragment$onCreateDialog$1$5$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.MealDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataEditSheetFragment$NullPointerException;

import java.time.ZonedDateTime;

// Shared click listener for lifestyle screens; caseIndex selects which action runs.
public final class LifestyleClickListener implements View.OnClickListener {
    
    /**
     * The switch in onClick maps 0 to 4 to their cases and sends every other value to the step
     * update.
     */
    public final int caseIndex;
    
    /**
     * This is the first input of the selected action, cast per case to a menu, view holder, graph,
     * key or edit sheet. The casts sit outside each try, so an object of another type throws
     * ClassCastException out of onClick.
     */
    public final Object data;
    
    /**
     * This is the second input, cast per case to the activity, area code, flow, record or
     * measurement time.
     */
    public final Object owner;
    
    /**
     * The parameter order is data, caseIndex, owner. data and owner are both Object, so a swapped
     * pair compiles and fails only at the cast on click.
     */
    public LifestyleClickListener(Object data, int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.owner = owner;
    }
    
    /**
     * The view argument is not read; what runs depends only on caseIndex and the two captured
     * objects.
     */
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Home.Menu menu = (Home.Menu) data;
                MainActivity mainActivity = (MainActivity) owner;
                
                try {
                    int i2 = MainActivity.CLASS_FLAGS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "$menu");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    final String url = menu.getUpsellUrlAuto();
                    // Both branches pass the same tracking name, menu_top_auto_lottery. With an
                    // upsell URL the upsell screen opens with that URL, and without one the
                    // lottery screen opens with null.
                    if (url != null) {
                        mainActivity.getClass();
                        mainActivity.navigateFromMenu("menu_upsell", "menu_top_auto_lottery", url);
                    } else {
                        mainActivity.navigateFromMenu("menu_auto_lottery", "menu_top_auto_lottery", null);
                    }
                    return;
                }
                catch (MainActivity$Exception ignore) {}
                // This is reached only after the case's own exception type was caught. The click
                // then has no effect beyond whatever ran before the throw.
                break;
            }
            case 1: {
                WeatherSettingBaseFragment.WeatherSettingAdapter.WeatherSettingViewHolder weatherSettingViewHolder = (WeatherSettingBaseFragment.WeatherSettingAdapter.WeatherSettingViewHolder) data;
                WeatherArea.AreaCode areaCode = (WeatherArea.AreaCode) owner;
                
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weatherSettingViewHolder, "$this_apply");
                    // The callback is fetched from the view holder at click time, not at
                    // construction, so replacing it on the holder changes what this listener
                    // calls.
                    kotlin.jvm.functions.Function1<WeatherArea.AreaCode, kotlin.Unit> callback = weatherSettingViewHolder.getOnClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(areaCode, "record");
                    callback.invoke(areaCode);
                    return;
                }
                catch (WeatherSettingBaseFragment$ArrayOutOfBoundsException ignore) {}
                break;
            }
            case 2: {
                LifeHabitGraphs lifeHabitGraphs = (LifeHabitGraphs) data;
                l0_2 selectionFlow = (l0_2) owner;
                
                int i1 = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeHabitGraphs, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionFlow, "$selectionFlow");
                    String str2 = lifeHabitGraphs.getReferenceKey();
                    // Analytics is skipped when the graph has no reference key, but the switch to
                    // the daily graph happens either way. For a key K the event is K_switch_daily.
                    if (str2 != null) {
                        AnalyticsTracker.Events events = AnalyticsTracker.events;
                        String eventName = str2.concat("_switch_daily");
                        events.getClass();
                        AnalyticsTracker.Events.logClickTarget(eventName);
                    }
                    lifeHabitGraphs.changeSelection(LifeHabitGraphs.GraphType.GRAPH_DAILY);
                    return;
                }
                catch (GenericLifeHabitGraphPageFragment$IOException ignore) {}
                break;
            }
            case 3: {
                QuateBex quateBex = (QuateBex) data;
                kotlinx.coroutines.flow.MutableStateFlow valueFlow = (kotlinx.coroutines.flow.MutableStateFlow) owner;
                
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quateBex, "$key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueFlow, "$valueFlow");
                    AnalyticsTracker.Events events = AnalyticsTracker.events;
                    // The event suffix is quateBex.code as written by string concatenation,
                    // e.g. a code of 3 gives "..._feces_status_3".
                    String eventName = "log_lifestyle_list_bowel_movement_registration_feces_status_" + quateBex.getCode();
                    events.getClass();
                    AnalyticsTracker.Events.logClickTarget(eventName);
                    // The flow receives the clicked key itself, and only after the event has been
                    // logged.
                    valueFlow.setValue(quateBex);
                    return;
                }
                catch (QuateBexDataEditSheetFragment$onCreateDialog$1$5$ParseException ignore) {}
                break;
            }
            case 4: {
                MealListFragment.MealAdapter.MealViewHolder mealViewHolder = (MealListFragment.MealAdapter.MealViewHolder) data;
                MyLogDataList.MyLogDataListRecord myLogDataListRecord = (MyLogDataList.MyLogDataListRecord) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealViewHolder, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    // The event name is fixed and does not depend on the record or the holder.
                    AnalyticsTracker.Events.logClickTarget("log_lifestyle_list_meal_edit_edit_daily");
                    kotlin.jvm.functions.Function1<MyLogDataList.MyLogDataListRecord, kotlin.Unit> callback = mealViewHolder.getOnClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myLogDataListRecord, "record");
                    callback.invoke(myLogDataListRecord);
                    return;
                }
                catch (MealDataListPageFragment$IOException ignore) {}
                break;
            }
            default: {
                // Any caseIndex other than 0 to 4 ends up here, so an unexpected index runs the
                // step update rather than nothing.
                StepDataEditSheet stepDataEditSheet = (StepDataEditSheet) data;
                ZonedDateTime measuredAt = (ZonedDateTime) owner;

                StepDataEditSheet.Companion companion = StepDataEditSheet.Companion;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepDataEditSheet, "this$0");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logClickTarget("log_vital_list_steps_dialog_update");
                    MyLogInputViewModel viewModel = stepDataEditSheet.getViewModel();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(measuredAt, "measuredAt");
                    // The count is read from the stepCount field at click time, while measuredAt
                    // was captured when the listener was built.
                    final Editable text = stepDataEditSheet.getBinding().stepCount.getText();
                    String s5;
                    // A missing Editable, a null string or a null result from
                    // parseIntegerWithCommas each leaves s5 null. updateRecord is still called
                    // with that null.
                    if (text == null) {
                        s5 = null;
                    } else {
                        final String string = text.toString();
                        if (string == null) {
                            s5 = null;
                        } else {
                            final Integer n2 = FormatUtils.parseIntegerWithCommas(string);
                            if (n2 == null) {
                                s5 = null;
                            } else {
                                // Integer.toString yields plain decimal digits, with a leading
                                // minus for negatives and no grouping. So whatever separators the
                                // field showed are not passed on.
                                s5 = n2.toString();
                            }
                        }
                    }
                    // Only the time and the step string are supplied; the fifteen arguments after
                    // them are all null.
                    viewModel.updateRecord(measuredAt, s5, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null);
                    return;
                }
                catch (StepDataEditSheetFragment$NullPointerException ignore) {}

            }
        }
    }
}
