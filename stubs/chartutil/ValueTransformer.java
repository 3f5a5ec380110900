// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the mapping
// between values and pixels, under the renamed name the code uses).
package chartutil;

/**
 * Maps chart values to pixels of the chart's content area, taking the horizontal zoom and scroll
 * into account.
 */
public class ValueTransformer {
    protected final ChartViewport viewport;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public ValueTransformer(ChartViewport viewport) {
        this.viewport = viewport;
    }

    /** Sets the value ranges that span the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** The pixel x of a value x. */
    public float pixelX(float x) {
        return viewport.b.left + (x - xMin) / xRange * viewport.b.width() * viewport.i + viewport.k;
    }

    /** The pixel y of a value y. */
    public float pixelY(float y) {
        return viewport.b.bottom - (y - yMin) / yRange * viewport.b.height() * viewport.j;
    }

    /** The value x at a pixel x. */
    public float valueX(float px) {
        float width = viewport.b.width() * viewport.i;
        return width == 0f ? xMin : xMin + (px - viewport.b.left - viewport.k) / width * xRange;
    }

    /** The value y at a pixel y. */
    public float valueY(float py) {
        float height = viewport.b.height() * viewport.j;
        return height == 0f ? yMin : yMin + (viewport.b.bottom - py) / height * yRange;
    }

    /** The pixel position of the value (x, y). */
    public r5.a_2 b(float x, float y) {
        return new r5.a_2(pixelX(x), pixelY(y));
    }
}
