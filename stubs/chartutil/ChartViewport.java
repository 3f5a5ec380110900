// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the handler of
// the visible part of the chart, under the renamed name the code uses).
package chartutil;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The chart's content area and its horizontal zoom and scroll. a is the touch matrix, b the
 * content rectangle, g and h the least and greatest horizontal zoom, i the horizontal zoom, j the
 * vertical zoom and k the horizontal scroll in pixels.
 */
public class ChartViewport {
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    public float g = 1f;
    public float h = Float.MAX_VALUE;
    public float i = 1f;
    public float j = 1f;
    public float k = 0f;

    private float chartWidth;
    private float chartHeight;

    /** Sets the size of the whole chart view. */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    /** Places the content area inside the chart, offsets given from each side. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        b.set(left, top, Math.max(left, chartWidth - right), Math.max(top, chartHeight - bottom));
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /**
     * Keeps the zoom of the given matrix between g and h and its scroll inside the content, then
     * takes it as the current zoom and scroll.
     */
    public void o(Matrix matrix, RectF content) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = Math.min(Math.max(g, values[Matrix.MSCALE_X]), h);
        if (scaleX <= 0f || Float.isNaN(scaleX)) {
            scaleX = 1f;
        }
        float maxScroll = -content.width() * (scaleX - 1f);
        float transX = Math.max(Math.min(values[Matrix.MTRANS_X], 0f), Math.min(maxScroll, 0f));
        i = scaleX;
        k = transX;
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        matrix.setValues(values);
        if (matrix != a) {
            a.setValues(values);
        }
    }

    /** Scrolls horizontally by dx pixels, within the content. */
    public void translate(float dx) {
        setScroll(k + dx);
    }

    /** Sets the horizontal scroll, within the content. */
    public void setScroll(float transX) {
        float[] values = new float[9];
        a.getValues(values);
        values[Matrix.MSCALE_X] = i;
        values[Matrix.MTRANS_X] = transX;
        a.setValues(values);
        o(a, b);
    }

    /** Scrolls so the pixel position px (in unscrolled terms) sits at the content's left edge. */
    public void moveTo(float px, View view) {
        setScroll(k - (px - b.left));
        if (view != null) {
            view.invalidate();
        }
    }
}
