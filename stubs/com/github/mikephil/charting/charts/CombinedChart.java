// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A chart that draws bar data and line data on the same axes, bars behind lines.
 */
public class CombinedChart extends BarLineChartBase implements m5.b_2 {

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        highlighter = new l5.c_2(this, this);
    }

    @Override
    public j5.k_2 getData() {
        return (j5.k_2) data;
    }

    /** Sets the data to draw, clears the highlights and works the axes out again. */
    public void setData(j5.k_2 data) {
        this.data = data;
        c0 = null;
        m();
    }

    @Override
    public j5.k_2 getCombinedData() {
        return (j5.k_2) data;
    }

    @Override
    public j5.n_2 getLineData() {
        return data == null ? null : ((j5.k_2) data).j;
    }

    @Override
    public j5.a_2 getBarData() {
        return data == null ? null : ((j5.k_2) data).k;
    }

    @Override
    protected float xPadding() {
        j5.a_2 bars = getBarData();
        return bars == null || bars.i.isEmpty() ? 0f : bars.barWidth / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        j5.a_2 bars = getBarData();
        if (bars != null) {
            drawBars(canvas, bars.i, bars.barWidth);
        }
        j5.n_2 lines = getLineData();
        if (lines != null) {
            drawLines(canvas, lines.i);
        }
    }
}
