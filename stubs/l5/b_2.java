// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the finder of
// the value nearest a touch, under the renamed name the code uses).
package l5;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the value nearest a touch point: for each data set the value nearest in x, then among
 * those the one nearest in pixels (e) within the chart's highlight distance (c).
 */
public class b_2 {
    protected final m5.b_2 chart;

    public b_2(m5.b_2 chart) {
        this.chart = chart;
    }

    /** The highlight for a touch at (x, y) in pixels, or null. */
    public d_2 a(float x, float y) {
        j5.k_2 data = chart.getCombinedData();
        if (data == null) {
            return null;
        }
        List<d_2> closest = new ArrayList<>();
        for (int index = 0; index < data.i.size(); index++) {
            n5.a_2 set = data.i.get(index);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            chartutil.ValueTransformer transformer = chart.d(set.getAxisDependency());
            float xValue = transformer.valueX(x);
            j5.m_2 nearest = null;
            for (j5.m_2 entry : set.getEntries()) {
                if (nearest == null || Math.abs(entry.b() - xValue) < Math.abs(nearest.b() - xValue)) {
                    nearest = entry;
                }
            }
            if (nearest != null) {
                closest.add(new d_2(nearest.b(), nearest.c(), transformer.pixelX(nearest.b()),
                        transformer.pixelY(nearest.c()), index, set.getAxisDependency()));
            }
        }
        return c(closest, x, y, null, chart.getMaxHighlightDistance());
    }

    /**
     * The highlight among closest nearest to (xPx, yPx), only those of the given axis unless it is
     * null, and none farther than minSelectionDistance.
     */
    public d_2 c(List<d_2> closestValues, float xPx, float yPx, i5.j_2.a_2 axis,
            float minSelectionDistance) {
        d_2 best = null;
        float bestDistance = minSelectionDistance;
        for (d_2 highlight : closestValues) {
            if (axis != null && highlight.h != axis) {
                continue;
            }
            float distance = e(xPx, yPx, highlight.c, highlight.d);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = highlight;
            }
        }
        return best;
    }

    /** The distance in pixels between two points. */
    public float e(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
