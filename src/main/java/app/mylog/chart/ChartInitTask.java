/*
 * Scrolls a chart so a chosen start date lands at its left edge, then hands off to a y-axis update
 * on the main thread. run() turns startRange's date into an x index through its coordinator and
 * fills a pooled MoveJob with that x, the chart's viewport, its left-axis transformer and the
 * chart itself. It passes the job to the chart. It then posts a ChartRangeUpdater with endRange
 * and the same chart, renderer, map and selection, so the range work runs as its own main-looper
 * message.
 */
package app.mylog.chart;

import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.charts.BarLineChartBase$ParseException;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.jobs.MoveViewJob$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.BindException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;
import chartaxis.ValueAxis;
import chartjobs.MoveJob;
import chartutil.ChartViewport;
import chartutil.ValueTransformer;
import checks.NullChecks;

import java.time.LocalDateTime;
import java.util.Map;

public final class ChartInitTask implements Runnable {
    public final CombinedChart chart;
    /**
     * Only its coordinator and date are read, and unlike the other inputs it is not null-checked.
     */
    public final MyLogGraphViewModel.Index startRange;
    /**
     * Not read here; it is forwarded unchanged to ChartRangeUpdater, which does nothing when it is
     * null.
     */
    public final MyLogGraphViewModel.Index endRange;
    public final ChartRenderer fragment;
    public final Map dataMap;
    public final ChartSelection selected;

    public ChartInitTask(
            CombinedChart chart,
            MyLogGraphViewModel.Index startRange,
            MyLogGraphViewModel.Index endRange,
            ChartRenderer fragment,
            Map map,
            ChartSelection selected
    ) {
        this.chart = chart;
        this.startRange = startRange;
        this.endRange = endRange;
        this.fragment = fragment;
        this.dataMap = map;
        this.selected = selected;
    }

    @Override
    public final void run() {
        CombinedChart chart = this.chart;
        MyLogGraphViewModel.Index startRange = this.startRange;
        MyLogGraphViewModel.Index endRange = this.endRange;
        ChartRenderer renderer = this.fragment;
        Map map = this.dataMap;
        ChartSelection selected = this.selected;

        try {
            NullChecks.checkNotNullParameter("$chart", chart);
            NullChecks.checkNotNullParameter("this$0", renderer);
            NullChecks.checkNotNullParameter("$map", map);
            NullChecks.checkNotNullParameter("$selected", selected);

            // Fallback used when the coordinator lookup throws ChartException: the target x then
            // ends up as 0 - 0.5 = -0.5.
            float startX = 0.0F;

            try {
                ChartIndexCoordinator coordinator = startRange.getCoordinator();
                // Midnight of the start date, so the index lookup does not depend on a time of
                // day.
                LocalDateTime start = startRange.getDate().atStartOfDay();
                NullChecks.checkNotNullExpressionValue("startDate.atStartOfDay()", start);
                startX = coordinator.indexOfDateTime(start);
            } catch (ChartException ignored) {
            }
            // Shifts the target half an index unit left; for example an index of 3 becomes 2.5.
            startX -= 0.5F;

            // Queue a job that moves the view so the start date sits at the left edge.
            try {
                ChartViewport viewport = chart.S;
                ValueTransformer transformer = chart.d(ValueAxis.Side.LEFT);

                MoveJob job;
                try {
                    // Taken from a shared pool instead of newly allocated, so every value the move
                    // needs is written into it before use.
                    job = MoveJob.pool.obtain();
                    job.viewport = viewport;
                    job.xValue = startX;
                    job.yValue = 0.0F;
                    job.transformer = transformer;
                    job.view = chart;
                } catch (MoveViewJob$NullPointerException ignored) {
                    // If filling the job throws, a null job is still handed to the chart on the
                    // next line.
                    job = null;
                }

                chart.f(job);
            } catch (BarLineChartBase$ParseException ignored) {
            }

            (new Handler(Looper.getMainLooper()))
                    .post(new ChartRangeUpdater(endRange, chart, renderer, map, selected));
        } catch (BindException ignored) {
        }
    }
}
