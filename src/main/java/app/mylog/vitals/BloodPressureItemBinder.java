/*
 * Fills one blood-pressure list row when run, writing a time (or a fixed label for an average
 * row), a hi/lo pressure pair and a heart rate into the row's three text views. Every input is
 * captured in the constructor, so the binder can be handed to anything that takes a Runnable and
 * run later.
 */
package app.mylog.vitals;

import android.widget.TextView;

import app.alarm.DateUtils;
import app.alarm.FormatUtils;
import app.analytics2.AppLog;
import app.databinding.BloodPressureItemBinding;
import app.models.params.PostActivityParams;
import app.mylog2.MyLogDataList;
import app.util.NullChecks;

import java.time.ZonedDateTime;

public final class BloodPressureItemBinder implements Runnable {

    public final ZonedDateTime dateTime;
    /**
     * When true, the time cell shows a fixed label instead of the formatted time of dateTime.
     */
    public final boolean average;
    public final MyLogDataList.MyLogDataListRecord record;
    public final BloodPressureListFragment.BloodPressureAdapter.ViewHolder holder;

    public BloodPressureItemBinder(BloodPressureListFragment.BloodPressureAdapter.ViewHolder viewHolder, boolean z, ZonedDateTime zonedDateTime, MyLogDataList.MyLogDataListRecord myLogDataListRecord) {
        this.holder = viewHolder;
        this.average = z;
        this.dateTime = zonedDateTime;
        this.record = myLogDataListRecord;
    }

    @Override
    public final void run() {
        String str;
        String hi;
        String lo;
        String heartRateValue;
        BloodPressureListFragment.BloodPressureAdapter.ViewHolder viewHolder = this.holder;
        NullChecks.checkParameter("$this_apply", viewHolder);
        ZonedDateTime dateTime = this.dateTime;
        NullChecks.checkParameter("$dateTime", dateTime);
        // Logs the pressure view's current width before any text is set; Android reports 0 here
        // until the view has been laid out.
        AppLog.AppLogHelper.log(AppLog.instance, "bp value width = " + viewHolder.getBinding().itemBloodPressureValuePressure.getWidth(), 6);
        BloodPressureItemBinding binding = viewHolder.getBinding();
        TextView textView = binding.itemBloodPressureValueTime;
        NullChecks.checkExpression("binding.itemBloodPressureValueTime", textView);
        if (this.average) {
            str = "平均";
        } else {
            str = DateUtils.formatTime(dateTime);
        }
        // Each of the three cells is written through setAutoSizeText with 18 as its size argument.
        FormatUtils.setAutoSizeText(textView, str, 18);
        TextView textView2 = binding.itemBloodPressureValuePressure;
        NullChecks.checkExpression("binding.itemBloodPressureValuePressure", textView2);
        MyLogDataList.MyLogDataListRecord myLogDataListRecord = this.record;
        PostActivityParams.Record.Activity2 value = myLogDataListRecord.getActivity();
        String heartRate = "-";
        // A missing activity and a missing value both fall back to "-", so a record with only hi
        // set to 120 renders as "120/-", and a record with no activity renders as "-/-".
        if (value == null || (hi = value.getBloodPressureHi()) == null) {
            hi = "-";
        }
        if (value == null || (lo = value.getBloodPressureLo()) == null) {
            lo = "-";
        }
        FormatUtils.setAutoSizeText(textView2, hi + "/" + lo, 18);
        TextView textView3 = binding.itemBloodPressureValueHeartRate;
        NullChecks.checkExpression("binding.itemBloodPressureValueHeartRate", textView3);
        // The activity is read again for the heart rate; with no activity or no heart rate the
        // cell keeps the "-" default set above.
        PostActivityParams.Record.Activity2 value2 = myLogDataListRecord.getActivity();
        if (value2 != null && (heartRateValue = value2.getHeartRate()) != null) {
            heartRate = heartRateValue;
        }
        FormatUtils.setAutoSizeText(textView3, heartRate, 18);
    }
}
