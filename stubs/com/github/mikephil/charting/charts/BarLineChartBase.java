// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.listener.BarLineChartTouchListener;

import java.util.List;

/**
 * A chart with an x axis and two y axes (y0 on the left, z0 on the right) that draws bars and
 * lines, grid and limit lines, axis labels, highlights and the marker, and scrolls horizontally
 * under the finger.
 */
public abstract class BarLineChartBase extends Chart {
    public final i5.j_2 y0 = new i5.j_2(i5.j_2.a_2.LEFT);
    public final i5.j_2 z0 = new i5.j_2(i5.j_2.a_2.RIGHT);

    protected final chartutil.ValueTransformer leftTransformer = new chartutil.ValueTransformer(S);
    protected final chartutil.ValueTransformer rightTransformer = new chartutil.ValueTransformer(S);
    protected q5.m_2 xAxisRenderer = new q5.m_2(S, I, leftTransformer);
    protected l5.b_2 highlighter;
    protected float minOffset = r5.f_2.d(15f);
    protected boolean drawBorders;
    // Zoom gestures are not part of this replacement; these keep what the app asked for.
    protected boolean doubleTapToZoomEnabled = true;
    protected boolean pinchZoom;
    protected boolean scaleYEnabled = true;

    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(new BarLineChartTouchListener(this));
    }

    public i5.j_2 getAxisLeft() {
        return y0;
    }

    public i5.j_2 getAxisRight() {
        return z0;
    }

    /** The value-to-pixel mapping of a y axis. */
    public chartutil.ValueTransformer d(i5.j_2.a_2 side) {
        return side == i5.j_2.a_2.RIGHT ? rightTransformer : leftTransformer;
    }

    /** The value-to-pixel mapping of a y axis. */
    public chartutil.ValueTransformer d(chartaxis.ValueAxis.Side side) {
        return side == chartaxis.ValueAxis.Side.RIGHT ? rightTransformer : leftTransformer;
    }

    public q5.m_2 getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(q5.m_2 renderer) {
        xAxisRenderer = renderer;
    }

    public void setHighlighter(l5.b_2 highlighter) {
        this.highlighter = highlighter;
    }

    /** The highlight for a touch at (x, y), or null. */
    public l5.d_2 getHighlightByTouchPoint(float x, float y) {
        return highlighter == null || data == null ? null : highlighter.a(x, y);
    }

    /** Sets the least space, in density-independent pixels, around the content. */
    public void setMinOffset(float offset) {
        minOffset = r5.f_2.d(offset);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** The least x value in view. */
    public float getLowestVisibleX() {
        return Math.max(I.D, leftTransformer.valueX(S.b.left));
    }

    /** The greatest x value in view. */
    public float getHighestVisibleX() {
        return Math.min(I.C, leftTransformer.valueX(S.b.right));
    }

    /** How far bars reach beyond their x value, in x values. */
    protected float xPadding() {
        return 0f;
    }

    @Override
    public void m() {
        if (data == null) {
            invalidate();
            return;
        }
        if (data.getEntryCount() == 0) {
            I.calculate(0f, 1f);
            y0.calculate(0f, 1f);
            z0.calculate(0f, 1f);
        } else {
            I.calculate(data.getXMin() - xPadding(), data.getXMax() + xPadding());
            y0.calculate(data.getYMin(i5.j_2.a_2.LEFT), data.getYMax(i5.j_2.a_2.LEFT));
            z0.calculate(data.getYMin(i5.j_2.a_2.RIGHT), data.getYMax(i5.j_2.a_2.RIGHT));
        }
        y0.computeEntries(y0.D, y0.C);
        z0.computeEntries(z0.D, z0.C);
        xAxisRenderer.m(I.D, I.C);
        calculateOffsets();
        leftTransformer.prepareMatrixValuePx(I.D, I.E, y0.E, y0.D);
        rightTransformer.prepareMatrixValuePx(I.D, I.E, z0.E, z0.D);
        S.o(S.a, S.b);
        invalidate();
    }

    private void calculateOffsets() {
        // Only the margins, the y labels outside the content and the x labels are reserved here;
        // no room is set aside for the legend. MPAndroidChart also adds the legend's height or
        // width to these offsets when the legend is drawn outside the chart, so here a legend at
        // the top or bottom can overlap the content or the x labels.
        float left = extraLeft + minOffset;
        float right = extraRight + minOffset;
        float top = extraTop + minOffset;
        float bottom = extraBottom + minOffset;
        if (y0.a && y0.t && y0.M == i5.j_2.b_2.OUTSIDE_CHART) {
            left += maxLabelWidth(y0) + y0.b;
        }
        if (z0.a && z0.t && z0.M == i5.j_2.b_2.OUTSIDE_CHART) {
            right += maxLabelWidth(z0) + z0.b;
        }
        if (I.a && I.t) {
            float height = xAxisRenderer.labelHeight() + I.c;
            if (I.H == i5.i_2.a_2.BOTTOM || I.H == i5.i_2.a_2.BOTH_SIDED) {
                bottom += height;
            }
            if (I.H == i5.i_2.a_2.TOP || I.H == i5.i_2.a_2.BOTH_SIDED) {
                top += height;
            }
        }
        S.setChartDimens(getWidth(), getHeight());
        S.restrainViewPort(left, top, right, bottom);
    }

    private float maxLabelWidth(i5.j_2 axis) {
        textPaint.setTextSize(axis.textSize);
        float width = 0f;
        for (int index = 0; index < axis.l; index++) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(index)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        xAxisRenderer.m(getLowestVisibleX(), getHighestVisibleX());
        if (I.x) {
            xAxisRenderer.renderGridLines(canvas);
        }
        drawYGrid(canvas, y0);
        drawYGrid(canvas, z0);
        if (y0.w) {
            drawLimitLines(canvas, y0);
        }
        if (z0.w) {
            drawLimitLines(canvas, z0);
        }

        int saveId = canvas.save();
        canvas.clipRect(S.b);
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(saveId);

        if (!I.x) {
            xAxisRenderer.renderGridLines(canvas);
        }
        if (!y0.w) {
            drawLimitLines(canvas, y0);
        }
        if (!z0.w) {
            drawLimitLines(canvas, z0);
        }
        if (drawBorders) {
            axisPaint.setStyle(Paint.Style.STROKE);
            axisPaint.setColor(Color.BLACK);
            axisPaint.setStrokeWidth(r5.f_2.d(1f));
            canvas.drawRect(S.b, axisPaint);
        }
        xAxisRenderer.renderAxisLine(canvas);
        drawYAxisLine(canvas, y0);
        drawYAxisLine(canvas, z0);
        xAxisRenderer.renderAxisLabels(canvas);
        drawYLabels(canvas, y0);
        drawYLabels(canvas, z0);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the chart's bars and lines; subclasses hand over their data. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the bars of the given sets. */
    protected void drawBars(Canvas canvas, List<n5.a_2> sets, float barWidth) {
        renderPaint.setStyle(Paint.Style.FILL);
        for (n5.a_2 set : sets) {
            chartutil.ValueTransformer transformer = d(set.getAxisDependency());
            renderPaint.setColor(set.getColor());
            for (j5.m_2 entry : set.getEntries()) {
                // Each entry becomes one rectangle from zero to its value. MPAndroidChart's bar
                // renderer can also draw stacked bars, bar shadows and bar borders, and none of
                // these appear in this stub.
                float left = transformer.pixelX(entry.b() - barWidth / 2f);
                float right = transformer.pixelX(entry.b() + barWidth / 2f);
                float top = transformer.pixelY(Math.max(entry.c(), 0f));
                float bottom = transformer.pixelY(Math.min(entry.c(), 0f));
                canvas.drawRect(left, top, right, bottom, renderPaint);
            }
        }
    }

    /** Draws the given sets as lines, with their circles. */
    protected void drawLines(Canvas canvas, List<n5.a_2> sets) {
        for (n5.a_2 set : sets) {
            chartutil.ValueTransformer transformer = d(set.getAxisDependency());
            List<j5.m_2> entries = set.getEntries();
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setColor(set.getColor());
            renderPaint.setStrokeWidth(set instanceof n5.e_2 ? ((n5.e_2) set).getLineWidth() : 1f);
            if (entries.size() > 1) {
                // Points are joined only by straight segments, whatever mode the set asks for.
                // MPAndroidChart can also draw stepped and cubic lines and filled areas under the
                // line.
                linePath.reset();
                for (int index = 0; index < entries.size(); index++) {
                    float x = transformer.pixelX(entries.get(index).b());
                    float y = transformer.pixelY(entries.get(index).c());
                    if (index == 0) {
                        linePath.moveTo(x, y);
                    } else {
                        linePath.lineTo(x, y);
                    }
                }
                canvas.drawPath(linePath, renderPaint);
            }
            if (set instanceof j5.o_2 && ((j5.o_2) set).I) {
                j5.o_2 lineSet = (j5.o_2) set;
                renderPaint.setStyle(Paint.Style.FILL);
                for (int index = 0; index < entries.size(); index++) {
                    float x = transformer.pixelX(entries.get(index).b());
                    float y = transformer.pixelY(entries.get(index).c());
                    renderPaint.setColor(lineSet.C.isEmpty() ? lineSet.getColor()
                            : lineSet.C.get(index % lineSet.C.size()));
                    canvas.drawCircle(x, y, lineSet.E, renderPaint);
                    if (lineSet.J) {
                        renderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, lineSet.E / 2f, renderPaint);
                    }
                }
            }
        }
    }

    private j5.m_2 highlightedEntry(l5.d_2 highlight) {
        if (highlight == null || highlight.f < 0 || highlight.f >= data.i.size()) {
            return null;
        }
        n5.a_2 set = data.i.get(highlight.f);
        if (!set.isHighlightEnabled()) {
            return null;
        }
        j5.m_2 closest = null;
        for (j5.m_2 entry : set.getEntries()) {
            if (closest == null || Math.abs(entry.b() - highlight.a) < Math.abs(closest.b() - highlight.a)) {
                closest = entry;
            }
        }
        return closest;
    }

    private void drawHighlights(Canvas canvas) {
        if (c0 == null) {
            return;
        }
        axisPaint.setStyle(Paint.Style.STROKE);
        for (l5.d_2 highlight : c0) {
            j5.m_2 entry = highlightedEntry(highlight);
            if (entry == null) {
                continue;
            }
            n5.a_2 set = data.i.get(highlight.f);
            chartutil.ValueTransformer transformer = d(set.getAxisDependency());
            float x = transformer.pixelX(entry.b());
            float y = transformer.pixelY(entry.c());
            highlight.c = x;
            highlight.d = y;
            if (set instanceof j5.d_2) {
                j5.d_2 dataSet = (j5.d_2) set;
                axisPaint.setColor(dataSet.t);
                axisPaint.setStrokeWidth(dataSet.w);
                if (dataSet.u) {
                    canvas.drawLine(x, S.b.top, x, S.b.bottom, axisPaint);
                }
                if (dataSet.v) {
                    canvas.drawLine(S.b.left, y, S.b.right, y, axisPaint);
                }
            }
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (marker == null || c0 == null) {
            return;
        }
        for (l5.d_2 highlight : c0) {
            j5.m_2 entry = highlightedEntry(highlight);
            if (entry == null) {
                continue;
            }
            chartutil.ValueTransformer transformer = d(data.i.get(highlight.f).getAxisDependency());
            float x = transformer.pixelX(entry.b());
            float y = transformer.pixelY(entry.c());
            // Only the horizontal position is tested. MPAndroidChart skips a marker whose point
            // lies outside the content area on either axis, so a value above or below the content
            // still gets its marker here.
            if (x < S.b.left || x > S.b.right) {
                continue;
            }
            marker.b(entry, highlight);
            marker.a(canvas, x, y);
        }
    }

    private void drawYGrid(Canvas canvas, i5.j_2 axis) {
        if (!axis.a) {
            return;
        }
        chartutil.ValueTransformer transformer = d(axis.side);
        axisPaint.setStyle(Paint.Style.STROKE);
        if (axis.r) {
            axisPaint.setColor(axis.g);
            axisPaint.setStrokeWidth(axis.h);
            axisPaint.setPathEffect(axis.u);
            for (int index = 0; index < axis.l; index++) {
                float y = transformer.pixelY(axis.k[index]);
                canvas.drawLine(S.b.left, y, S.b.right, y, axisPaint);
            }
            axisPaint.setPathEffect(null);
        }
        if (axis.H && axis.D <= 0f && axis.C >= 0f) {
            axisPaint.setColor(axis.i);
            axisPaint.setStrokeWidth(axis.j);
            float y = transformer.pixelY(0f);
            canvas.drawLine(S.b.left, y, S.b.right, y, axisPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, i5.j_2 axis) {
        chartutil.ValueTransformer transformer = d(axis.side);
        axisPaint.setStyle(Paint.Style.STROKE);
        for (i5.g_2 line : axis.v) {
            if (!line.a) {
                continue;
            }
            axisPaint.setColor(line.h);
            axisPaint.setStrokeWidth(line.g);
            float y = transformer.pixelY(line.limit);
            canvas.drawLine(S.b.left, y, S.b.right, y, axisPaint);
        }
    }

    private void drawYAxisLine(Canvas canvas, i5.j_2 axis) {
        if (!axis.a || !axis.s) {
            return;
        }
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(axis.i);
        axisPaint.setStrokeWidth(axis.j);
        float x = axis.side == i5.j_2.a_2.LEFT ? S.b.left : S.b.right;
        canvas.drawLine(x, S.b.top, x, S.b.bottom, axisPaint);
    }

    private void drawYLabels(Canvas canvas, i5.j_2 axis) {
        if (!axis.a || !axis.t) {
            return;
        }
        chartutil.ValueTransformer transformer = d(axis.side);
        textPaint.setColor(axis.e);
        textPaint.setTextSize(axis.textSize);
        boolean inside = axis.M == i5.j_2.b_2.INSIDE_CHART;
        boolean left = axis.side == i5.j_2.a_2.LEFT;
        float x;
        if (left) {
            textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? S.b.left + axis.b : S.b.left - axis.b;
        } else {
            textPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? S.b.right - axis.b : S.b.right + axis.b;
        }
        int count = axis.G ? axis.l : axis.l - 1;
        for (int index = 0; index < count; index++) {
            float y = transformer.pixelY(axis.k[index]) + axis.c;
            canvas.drawText(axis.getFormattedLabel(index), x, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.a) {
            return;
        }
        i5.f_2[] entries;
        if (legend.g) {
            entries = legend.f;
        } else {
            entries = new i5.f_2[data.i.size()];
            for (int index = 0; index < entries.length; index++) {
                n5.a_2 set = data.i.get(index);
                entries[index] = new i5.f_2(set.q(), set.getColor());
            }
        }
        if (entries == null || entries.length == 0 || legend.l == i5.e_2.c_2.NONE) {
            return;
        }
        textPaint.setColor(legend.e);
        textPaint.setTextSize(legend.textSize);
        float formSize = r5.f_2.d(legend.m);
        float space = r5.f_2.d(legend.n);
        float total = 0f;
        for (i5.f_2 entry : entries) {
            total += formSize + space + textPaint.measureText(entry.label == null ? "" : entry.label) + space;
        }
        // The legend is always laid out as a single horizontal row that is never wrapped.
        // MPAndroidChart can also stack its entries vertically and can wrap a long row onto
        // further lines.
        float x = legend.h == i5.e_2.d_2.LEFT ? S.b.left
                : legend.h == i5.e_2.d_2.RIGHT ? S.b.right - total : (S.b.left + S.b.right - total) / 2f;
        float y = legend.i == i5.e_2.f_2.TOP ? legend.c + formSize
                : legend.i == i5.e_2.f_2.BOTTOM ? getHeight() - legend.c : getHeight() / 2f;
        for (i5.f_2 entry : entries) {
            renderPaint.setColor(entry.formColor);
            if (legend.l == i5.e_2.c_2.LINE) {
                renderPaint.setStyle(Paint.Style.STROKE);
                renderPaint.setStrokeWidth(r5.f_2.d(2f));
                canvas.drawLine(x, y - formSize / 2f, x + formSize, y - formSize / 2f, renderPaint);
            } else if (legend.l == i5.e_2.c_2.CIRCLE) {
                renderPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + formSize / 2f, y - formSize / 2f, formSize / 2f, renderPaint);
            } else if (legend.l != i5.e_2.c_2.EMPTY) {
                renderPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - formSize, x + formSize, y, renderPaint);
            }
            x += formSize + space;
            String label = entry.label == null ? "" : entry.label;
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + space;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.a || description.text == null || description.text.isEmpty()) {
            return;
        }
        textPaint.setColor(description.e);
        textPaint.setTextSize(description.textSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.text, S.b.right - description.b, getHeight() - description.c,
                textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }
}
