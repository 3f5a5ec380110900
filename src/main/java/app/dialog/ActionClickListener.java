/*
 * Dispatches one button click to one of four behaviors chosen by the kind number fixed at
 * construction, and reads the four untyped fields differently for each kind. Kind 0 closes a
 * confirmation dialog and publishes the chosen result key. Kinds 1 and 2 log a graph mode switch,
 * highlight the tapped button within its group and store the selected mode in the page's state
 * holder. Any other kind logs a life habit level and sets it on a flow. Each branch casts its
 * fields, so the constructor arguments must match the kind.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics2.AnalyticsTracker;
import app.quatebex.LifeHabitDataEditSheet;
import app.mission2.ConditionLevel;
import app.mission2.LifeHabitType;
import app.mylog.graph.BloodPressureCallbacks;
import app.mylog.graph.GraphPageFragment;
import app.mylog.graph.WeightGraphPageFragment;

import cn.m0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.BloodPressureException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.vitals.WeightException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.LifeHabitException;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.LifeHabitDialogException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.Unit;

/**
 * ボタン押下時の処理を種類ごとに行う。
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the life habit path.
     */
    public final int kind;
    /**
     * The four slots hold objects of different types depending on kind. onClick casts them, so a
     * mismatch raises ClassCastException only when the button is clicked.
     */
    public final Object holder;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Used for kinds 1 and 2 and the default path; the fragment becomes holder, which onClick
     * casts to the callbacks, graph page or sheet type for that kind.
     */
    public ActionClickListener(Fragment fragment, Object target, Object extra, Object payload, int kind) {
        this.kind  = kind;
        this.holder = fragment;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Always builds a kind 0 listener, and the slots do not follow the parameter order: the dialog
     * goes to extra, the fragment to payload and the result key to target, matching the casts in
     * case 0.
     */
    public ActionClickListener(String logKey, Dialog dialog, ConfirmDialogFragment confirmDialogFragment, String resultKey) {
    this.kind = 0;
    this.holder = logKey;
    this.extra = dialog;
    this.payload = confirmDialogFragment;
    this.target = resultKey;
}

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object extra = this.extra;
        Object target = this.target;
        Object holder = this.holder;

        switch(kind) {
            case 0: {
                String logKey = (String) holder;
                Dialog dialog = (Dialog) extra;
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) payload;
                String resultKey = (String) target;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null logKey skips analytics only; the dialog is still dismissed and the result
                // still sent.
                if (logKey != null) {
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.Companion.logClickTarget(logKey);
                }
                // The dialog is dismissed first, then a Bundle whose key_result_key entry is
                // resultKey, which may be null, is handed to FragmentSheets.setResult under the
                // name ConfirmDialog.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("key_result_key", resultKey);
                Unit unit = Unit.INSTANCE;
                app.sheets.FragmentSheets.setResult(bundle, fragment, "ConfirmDialog");
                return;
            }
            case 1: {
                BloodPressureCallbacks callbacks = (BloodPressureCallbacks) holder;
                TextView button = (TextView) target;
                Set<TextView> buttons = (Set) extra;
                BloodPressureCallbacks.ChartMode key = (BloodPressureCallbacks.ChartMode) payload;
                Intrinsics.checkNotNullParameter(callbacks, "this$0");
                Intrinsics.checkNotNullParameter(button, "$button");
                Intrinsics.checkNotNullParameter(buttons, "$buttons");
                Intrinsics.checkNotNullParameter(key, "$key");
                // The event name joins the reference key and the mode's ordinal, so a reference
                // key of graph with a mode of ordinal 2 logs graph_switch_2; a null reference key
                // logs nothing.
                String str = callbacks.getReferenceKey();
                if (str != null) {
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.Companion.logClickTarget(str + "_switch_" + key.ordinal());
                }
                // The tapped button is highlighted within its set before the chart state changes.
                GraphPageFragment.Companion.highlightButton(button, buttons);
                m0_2 stateHolder = callbacks.chartState;
                m0_2 valueFlow;
                Object value;
                BloodPressureCallbacks.ChartState newState;
                // 選択されたキーで状態を更新する（競合した場合は再試行）
                do {
                    // Each pass rereads the current value and builds a copy that keeps range and
                    // index and replaces only the mode. It repeats until h accepts that pair of
                    // old and new values.
                    valueFlow = stateHolder;
                    value = valueFlow.getValue();
                    newState = null;
                    try {
                        BloodPressureCallbacks.ChartState state = (BloodPressureCallbacks.ChartState) value;
                        Intrinsics.checkNotNullParameter(state, "it");
                        newState = state.copy(state.getRange(), state.getIndex(), key);
                    } catch (BloodPressureException unused) {
                    }
                } while (!valueFlow.h(value, newState));
                return;
            }
            case 2: {
                // Same steps as kind 1, but for the weight graph page, with a DisplayMode as the
                // key and modeFlow as the holder.
                WeightGraphPageFragment callbacks2 = (WeightGraphPageFragment) holder;
                TextView button2 = (TextView) target;
                Set<TextView> buttons2 = (Set) extra;
                WeightGraphPageFragment.DisplayMode key2 = (WeightGraphPageFragment.DisplayMode) payload;
                Intrinsics.checkNotNullParameter(callbacks2, "this$0");
                Intrinsics.checkNotNullParameter(button2, "$button");
                Intrinsics.checkNotNullParameter(buttons2, "$buttons");
                Intrinsics.checkNotNullParameter(key2, "$key");
                String str2 = callbacks2.getReferenceKey();
                if (str2 != null) {
                    AnalyticsTracker.Companion.getClass();
                    AnalyticsTracker.Companion.logClickTarget(str2 + "_switch_" + key2.ordinal());
                }
                GraphPageFragment.Companion.highlightButton(button2, buttons2);
                m0_2 stateHolder2 = callbacks2.modeFlow;
                m0_2 valueFlow2;
                Object value;
                WeightGraphPageFragment.DisplayMode newState2;
                // 選択されたキーで状態を更新する（競合した場合は再試行）
                do {
                    valueFlow2 = stateHolder2;
                    value = valueFlow2.getValue();
                    newState2 = null;
                    try {
                        WeightGraphPageFragment.DisplayMode state = (WeightGraphPageFragment.DisplayMode) value;
                        Intrinsics.checkNotNullParameter(state, "it");
                        // The new value is the selected key itself. The current value is only
                        // checked for null, so the loop ends once h accepts replacing whatever is
                        // held with key2.
                        newState2 = key2;
                    } catch (WeightException unused) {
                    }
                } while (!valueFlow2.h(value, newState2));
                return;
            }
            default: {
                // Reached for every kind other than 0, 1 and 2, including negative values.
                LifeHabitDataEditSheet sheet = (LifeHabitDataEditSheet) holder;
                LifeHabitType habitType = (LifeHabitType) target;
                ConditionLevel conditionLevel = (ConditionLevel) extra;
                MutableStateFlow valueFlow3 = (MutableStateFlow) payload;
                try {
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // habitType is not null-checked here; it is only passed on to the logger.
                    Intrinsics.checkNotNullParameter(conditionLevel, "$key");
                    Intrinsics.checkNotNullParameter(valueFlow3, "$valueFlow");
                    LifeHabitDataEditSheet.Companion companion3 = LifeHabitDataEditSheet.Companion;
                    // A LifeHabitException from logging is swallowed here so the level is still
                    // set on the flow. A LifeHabitDialogException raised earlier in the outer
                    // block skips the set entirely.
                    try {
                        sheet.getClass();
                        companion3.logRegistrationLevel(habitType, conditionLevel);
                    } catch (LifeHabitException unused3) {
                    }
                    valueFlow3.setValue(conditionLevel);
                } catch (LifeHabitDialogException unused4) {
                }
                return;
            }
        }
    }

}
