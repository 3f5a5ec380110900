/*
 * Handles clicks across settings, graph and report screens by running one of eight actions
 * selected by caseIndex. data and owner are cast to that action's two inputs. Indexes 0 to 6 name
 * a case, and every other value opens the report payment flow. Actions include menu navigation,
 * profile input, view-holder callbacks, URL opening, toggling a life-habit graph and stepping a
 * vitals graph forward; most log an AnalyticsTracker event before acting. Each case swallows only
 * its own exception type and ends with break, so no case falls through to the next.
 */
package app.listeners;

import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.graph.LifeHabitGraphs;
import app.mylog.graph.GraphPageFragment;
import app.mylog.vitals.BloodPressureListFragment;
import app.mylog2.Home;
import app.mylog2.MyLogDataList;
import app.mylog2.RecordMissionViewData;
import cn.l0_2;
import cn.m0_2;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.RecordMissionFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ReminderFragment$onViewCreated$5$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits.GenericLifeHabitGraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.GraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.BloodPressureDataListPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment$onViewCreated$2$Exception;

// Shared click listener for settings, graphs and lists; caseIndex selects which action runs.
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * 0 to 6 pick their cases, and all other values pick the report-banner case.
     */
    public final int caseIndex;
    
    /**
     * The roles differ per case. Case 0 takes the activity as data and the menu as owner, and case
     * 4 takes the selection flow as data and the graph as owner. This is the reverse of the
     * matching cases in the other listeners.
     */
    public final Object data;
    
    public final Object owner;
    
    public SettingsClickListener(Object data, int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            case 0: {
                MainActivity mainActivity = (MainActivity) data;
                Home.Menu menu = (Home.Menu) owner;

                int i2 = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "$menu");
                    // The course URL from the menu is passed as is, with no separate branch for a
                    // missing URL.
                    mainActivity.navigateFromMenu("menu_course", "menu_top_course", menu.getCourseUrl());
                }
                catch (MainActivity$Exception ignored) {}
                break;
            }
            case 1: {
                ProfileFragment profileFragment = (ProfileFragment) data;
                String s = (String) owner;

                int i8 = ProfileFragment.UNSET_INDEX;
                try{
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "$value");
                    // Sends the current text of profileHeight, read at click time, together with
                    // the value s fixed when the listener was built, to the view model's
                    // appendInput.
                    profileFragment.getProfileViewModel().appendInput(String.valueOf(profileFragment.getBinding().profileHeight.getText()), s);
                    break;
                }
                catch(ProfileFragment$NullPointerException e){}
                break;
            }
            case 2: {
                RecordMissionFragment.Adapter.ViewHolder viewHolder = (RecordMissionFragment.Adapter.ViewHolder) data;
                RecordMissionViewData.RecordMission recordMission = (RecordMissionViewData.RecordMission) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                    // The callback is looked up on the view holder at click time and receives the
                    // mission captured at construction.
                    kotlin.jvm.functions.Function1<RecordMissionViewData.RecordMission, kotlin.Unit> callback = viewHolder.getOnClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordMission, "record");
                    callback.invoke(recordMission);
                    break;
                }
                catch (RecordMissionFragment$ArrayOutOfBoundsException e3){
                    break;
                }

            }
            case 3: {
                ReminderFragment reminderFragment = (ReminderFragment) data;
                String url = (String) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
                    AnalyticsTracker.events.getClass();
                    // The banner click is logged before openUrl, so it is counted even when
                    // opening fails.
                    AnalyticsTracker.Events.logClickTarget("menu_setting_reminder_banner_upsell");
                    int i9 = ReminderFragment.CLASS_FLAGS;
                    // Only openUrl sits in the inner try, so its exception type is caught there,
                    // while the outer catch covers the earlier steps. Both end the click quietly.
                    try {
                        reminderFragment.openUrl(url);
                        break;
                    }
                    catch (ReminderFragment$ArrayOutOfBoundsException ignored) {}
                    break;
                }
                catch (ReminderFragment$onViewCreated$5$ParseException e){}
                break;
            }
            case 4: {
                l0_2 selectionFlow = (l0_2) data;
                LifeHabitGraphs lifeHabitGraphs = (LifeHabitGraphs) owner;

                int i12 = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionFlow, "$selectionFlow");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeHabitGraphs, "this$0");
                    // The current type is read once, from the flow's value cast to GraphKey,
                    // before anything changes. Both the event suffix and the target view come from
                    // this single read.
                    LifeHabitGraphs.GraphType graphType = ((LifeHabitGraphs.GraphKey) selectionFlow.getValue()).getType();
                    String referenceKey = lifeHabitGraphs.getReferenceKey();
                    if (referenceKey != null) {
                        String str3;
                        // The suffix names the view being switched to: from CALENDAR the event
                        // ends in _switch_graph, and from any other type in _switch_calendar. For
                        // example, key K on the daily graph logs K_switch_calendar.
                        if (graphType == LifeHabitGraphs.GraphType.CALENDAR) {
                            str3 = "graph";
                        }
                        else {
                            str3 = "calendar";
                        }
                        AnalyticsTracker.Events events = AnalyticsTracker.events;
                        String eventName = referenceKey + "_switch_" + str3;
                        events.getClass();
                        AnalyticsTracker.Events.logClickTarget(eventName);
                    }
                    // Any non-calendar type, not only GRAPH_DAILY, switches to CALENDAR, and only
                    // CALENDAR switches to GRAPH_DAILY.
                    if (graphType != LifeHabitGraphs.GraphType.CALENDAR) {
                        lifeHabitGraphs.changeSelection(LifeHabitGraphs.GraphType.CALENDAR);
                    }
                    else {
                        lifeHabitGraphs.changeSelection(LifeHabitGraphs.GraphType.GRAPH_DAILY);
                    }
                    break;
                } catch (GenericLifeHabitGraphPageFragment$IOException ignore) {}
                break;
            }
            case 5: {
                GraphPageFragment graphPageFragment = (GraphPageFragment) data;
                cn.x_2 indexRequestFlow = (cn.x_2) owner;

                int i3 = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphPageFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexRequestFlow, "$indexRequestFlow");
                    AnalyticsTracker.Events events = AnalyticsTracker.events;
                    // This is the same sequence as the previous-range case of
                    // MultiActionClickListener, with _next and +1.
                    String eventName = graphPageFragment.getReferenceKey() + "_next";
                    events.getClass();
                    AnalyticsTracker.Events.logClickTarget(eventName);
                    graphPageFragment.moveRange(1);
                    MyLogGraphViewModel viewModel = graphPageFragment.getViewModel();
                    viewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow indexState = null;
                    try {
                        indexState = viewModel.getIndexState();
                    } catch (MyLogGraphViewModel$IOException ignored) {}
                    // The index value is read after moveRange(1), so it is the one current once
                    // the move is done.
                    indexRequestFlow.k(indexState.getValue());
                    break;
                } catch (GraphPageFragment$IOException e5) {
                    break;
                }
            }
            case 6: {
                BloodPressureListFragment.BloodPressureAdapter.ViewHolder viewHolder = (BloodPressureListFragment.BloodPressureAdapter.ViewHolder) data;
                MyLogDataList.MyLogDataListRecord myLogDataListRecord = (MyLogDataList.MyLogDataListRecord) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    // The two literals join to log_vital_list_blood_pressure_edit_edit_daily,
                    // which is logged before the holder's callback runs.
                    AnalyticsTracker.Events.logClickTarget("log_vital_list_blood_pressure" + "_edit_edit_daily");
                    kotlin.jvm.functions.Function1<MyLogDataList.MyLogDataListRecord, kotlin.Unit> callback = viewHolder.getOnClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myLogDataListRecord, "record");
                    callback.invoke(myLogDataListRecord);
                    break;
                }
                catch (BloodPressureDataListPageFragment$IOException ignored){
                }
                break;
            }
            // Any index other than 0 to 6 lands here.
            default: {
                ReportListFragment reportListFragment = (ReportListFragment) data;
                String reportUrl = (String) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportListFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportUrl, "$url");
                    AnalyticsTracker.events.getClass();
                    AnalyticsTracker.Events.logClickTarget("report_list_banner_upsell");
                    // The banner event is logged first. The URL captured at construction then goes
                    // to openPaymentProcess unchanged.
                    reportListFragment.openPaymentProcess(reportUrl);
                    break;
                }
                catch (ReportListFragment$onViewCreated$2$Exception ignored) {}
                break;
            }
        }
    }
}
