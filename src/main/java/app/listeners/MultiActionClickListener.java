/*
 * Routes a click to one of five actions chosen by caseIndex, reading data and owner as that case's
 * two inputs. The actions are a record-mission menu entry, a step back in a graph page, deleting a
 * custom-keyboard key in a vital input sheet, editing a steps record, or opening a report. Indexes
 * 0 to 3 name cases, and any other value opens the report. Each case null-checks its inputs. Some
 * log an AnalyticsTracker event before calling navigation, a view-holder callback or the view
 * model.
 */
package app.listeners;

import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.mylog.graph.GraphPageFragment;
import app.mylog.vitals.StepDataListFragment;
import app.mylog2.Home;
import app.mylog2.MyLogDataList;
import app.mylog2.ReportList;
import app.cylenix.VitalInputSheet;
import cn.m0_2;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.GraphPageFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.StepDataListPageFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportListFragment$IOException;

import java.util.Map;

// Shared click listener; caseIndex selects which action runs.
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 to 3 select their cases, and all other values select the report case.
     */
    public final int caseIndex;
    /**
     * data and owner are cast to the case's types outside any try, so a mismatched object throws
     * ClassCastException to the caller.
     */
    public final Object data;
    public final Object owner;
    
    public MultiActionClickListener(Object data, int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            case 0: {
                Home.Menu menu = (Home.Menu) data;
                MainActivity mainActivity = (MainActivity) owner;

                int i2 = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "$menu");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    // An upsell URL routes to menu_upsell with that URL; otherwise the
                    // record-mission screen opens with null. The tracking name
                    // menu_top_record_mission is the same in both branches.
                    final String url = menu.getUpsellUrlMission();
                    if (url != null) {
                        mainActivity.getClass();
                        mainActivity.navigateFromMenu("menu_upsell", "menu_top_record_mission", url);
                    }
                    else {
                        mainActivity.navigateFromMenu("menu_record_mission", "menu_top_record_mission", null);
                    }
                }
                catch (MainActivity$Exception ignored) {}
                break;
            }
            case 1: {
                GraphPageFragment graphPageFragment = (GraphPageFragment) data;
                cn.x_2 indexRequestFlow = (cn.x_2) owner;

                int i3 = 0;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphPageFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexRequestFlow, "$indexRequestFlow");
                    AnalyticsTracker.Events events = AnalyticsTracker.events;
                    // The event is the page's reference key plus _previous, and it is logged
                    // before the range moves.
                    String eventName = graphPageFragment.getReferenceKey() + "_previous";
                    events.getClass();
                    AnalyticsTracker.Events.logClickTarget(eventName);
                    // This steps back one range. SettingsClickListener case 5 runs the same
                    // sequence with +1 and _next.
                    graphPageFragment.moveRange(-1);
                    MyLogGraphViewModel viewModel = graphPageFragment.getViewModel();
                    viewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow indexState = null;
                    try {
                        // The index state is read only after moveRange has run, so the value
                        // handed to indexRequestFlow is the one current after the move.
                        indexState = viewModel.getIndexState();
                    }
                    catch (MyLogGraphViewModel$IOException ignored) {}
                    indexRequestFlow.k(indexState.getValue());
                    break;
                }
                catch (GraphPageFragment$IOException ignored) {}
                break;
            }
            case 2: {
                Map map = (Map) data;
                VitalInputSheet vitalInputSheet = (VitalInputSheet) owner;

                VitalInputSheet.Companion companion = VitalInputSheet.Companion;
                // This case has no try, so a null input or any failure in getTextForValue or
                // deleteKey propagates out of onClick.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$editTextCustomKeyboardValueMap");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vitalInputSheet, "this$0");
                final String textForValue = VitalInputSheet.getTextForValue(vitalInputSheet, map);
                // A null text leaves nothing to delete, and the click then does nothing.
                if (textForValue != null) {
                    vitalInputSheet.getViewModel().deleteKey(textForValue);
                }
                break;
            }
            case 3: {
                StepDataListFragment.StepDataAdapter.StepDataViewHolder stepDataViewHolder =
                        (StepDataListFragment.StepDataAdapter.StepDataViewHolder) data;
                MyLogDataList.MyLogDataListRecord myLogDataListRecord = (MyLogDataList.MyLogDataListRecord) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepDataViewHolder, "$this_apply");
                    AnalyticsTracker.events.getClass();
                    // The fixed event is logged before the callback, so it is recorded even if the
                    // callback throws.
                    AnalyticsTracker.Events.logClickTarget("log_vital_list_steps_edit_edit_daily");
                    // The holder's current onClick is fetched at click time and given the record
                    // captured at construction.
                    kotlin.jvm.functions.Function1<MyLogDataList.MyLogDataListRecord, kotlin.Unit> callback = stepDataViewHolder.getOnClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myLogDataListRecord, "record");
                    callback.invoke(myLogDataListRecord);
                }
                catch (StepDataListPageFragment$Exception ignored) {
                }
                break;
            }
            // Any index other than 0 to 3 lands here. It opens the item through the holder's
            // onItemClick and logs no analytics event.
            default: {
                ReportListFragment.Adapter.ReportItemViewHolder reportItemViewHolder =
                        (ReportListFragment.Adapter.ReportItemViewHolder) data;
                ReportList.Record record = (ReportList.Record) owner;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportItemViewHolder, "$this_apply");
                    kotlin.jvm.functions.Function1<ReportList.Record, kotlin.Unit> callback = reportItemViewHolder.getOnItemClick();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(record, "record");
                    callback.invoke(record);
                }
                catch (ReportListFragment$IOException ignored) {}
                break;
            }

        }
    }
}
