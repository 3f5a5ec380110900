/*
 * Recomputes the y axis for whatever x range a chart currently shows, then refreshes the chart.
 * The chart's lowest and highest visible x values are mapped through the range's coordinator into
 * min and max. Only a non-empty span is passed to the renderer's updateYAxisForVisibleRange
 * together with the map and selection. ChartInitTask posts this after queuing its view move.
 */
package app.mylog.chart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartIndexCoordinator;
import com.ixvano.android.dhealthcare.ui.mylog.graph.ChartRenderer;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogGraphViewModel;
import checks.NullChecks;

import java.util.Map;

public final class ChartRangeUpdater implements Runnable {
    public final CombinedChart chart;
    public final ChartRenderer fragment;
    public final Map dataMap;
    public final ChartSelection selected;
    /**
     * May be null; run() then skips all work and the chart is left untouched.
     */
    public final MyLogGraphViewModel.Index range;

    public ChartRangeUpdater(
            MyLogGraphViewModel.Index range,
            CombinedChart chart,
            ChartRenderer fragment,
            Map map,
            ChartSelection selected
    ) {
        this.range = range;
        this.chart = chart;
        this.fragment = fragment;
        this.dataMap = map;
        this.selected = selected;
    }

    @Override
    public final void run() {
        ChartRenderer renderer = this.fragment;
        Map map = this.dataMap;
        ChartSelection selected = this.selected;
        CombinedChart chart = this.chart;
        NullChecks.checkNotNullParameter("$chart", chart);
        NullChecks.checkNotNullParameter("this$0", renderer);
        NullChecks.checkNotNullParameter("$map", map);
        NullChecks.checkNotNullParameter("$selected", selected);

        MyLogGraphViewModel.Index range = this.range;
        if (range != null) {
            float lowestVisibleX = chart.getLowestVisibleX();
            ChartIndexCoordinator coordinator = range.getCoordinator();
            // Both edges go through the same coordinator, so min and max share one scale.
            float min = coordinator.toCoordinate(lowestVisibleX);
            // With min 5 and max 5 the span is empty and nothing happens; with 5 and 12 the y axis
            // is recalculated for 5 to 12.
            float max = coordinator.toCoordinate(chart.getHighestVisibleX());

            // Only redraw when the visible range is not empty.
            if (min < max) {
                // A ChartException from the update is swallowed, and the chart below is still
                // refreshed.
                try {
                    renderer.updateYAxisForVisibleRange(chart, map, coordinator, min, max, selected);
                } catch (ChartException ignored) {
                }

                chart.m();
                // invalidate() asks Android to redraw this view on a later frame.
                chart.invalidate();
            }
        }
    }
}
