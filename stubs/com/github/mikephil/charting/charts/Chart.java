// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the charts: the data, the x axis (I), the part of the view the data is drawn in (S),
 * the highlighted values (c0), the description, legend and marker, and the text shown without
 * data.
 */
public abstract class Chart extends ViewGroup {
    public l5.d_2[] c0;
    public final i5.i_2 I = new i5.i_2();
    public final chartutil.ChartViewport S = new chartutil.ChartViewport();

    protected j5.c_2 data;
    protected final i5.c_2 description = new i5.c_2();
    protected final i5.e_2 legend = new i5.e_2();
    protected i5.d_2 marker;
    protected String noDataText = "No chart data available.";
    protected float maxHighlightDistance = r5.f_2.d(500f);
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    protected OnChartGestureListener gestureListener;
    protected OnTouchListener chartTouchListener;
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Runnable> pendingJobs = new ArrayList<>();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(r5.f_2.d(12f));
    }

    /** Unchecked exception with no fields; only the implicit default constructor exists. */
    public static class ArrayOutOfBoundsException extends RuntimeException {
    }

    public j5.c_2 getData() {
        return data;
    }

    public i5.c_2 getDescription() {
        return description;
    }

    public i5.e_2 getLegend() {
        return legend;
    }

    public i5.i_2 getXAxis() {
        return I;
    }

    public chartutil.ChartViewport getViewPortHandler() {
        return S;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(i5.d_2 marker) {
        this.marker = marker;
    }

    public i5.d_2 getMarker() {
        return marker;
    }

    /** Sets the greatest distance, in density-independent pixels, at which a touch selects a value. */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = r5.f_2.d(distance);
    }

    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    /** Sets how much of its speed a glide keeps each frame, 0 to just under 1. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** Sets space, in density-independent pixels, added around the content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = r5.f_2.d(left);
        extraTop = r5.f_2.d(top);
        extraRight = r5.f_2.d(right);
        extraBottom = r5.f_2.d(bottom);
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        chartTouchListener = listener;
        super.setOnTouchListener(listener);
    }

    /** The listener that handles the chart's touches. */
    public OnTouchListener getOnTouchListener() {
        return chartTouchListener;
    }

    /** Sets the highlighted values, without redrawing. */
    public void setLastHighlighted(l5.d_2[] highlights) {
        c0 = highlights;
    }

    /** Highlights one value (none for null) and redraws. */
    public void k(l5.d_2 highlight, boolean callListener) {
        c0 = highlight == null ? null : new l5.d_2[] {highlight};
        setLastHighlighted(c0);
        invalidate();
    }

    /**
     * Runs a job that moves the view once the chart has its size; before that it waits.
     */
    public void f(Runnable job) {
        if (job == null) {
            return;
        }
        if (getWidth() > 0 && getHeight() > 0) {
            post(job);
        } else {
            pendingJobs.add(job);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        S.setChartDimens(w, h);
        m();
        for (Runnable job : new ArrayList<>(pendingJobs)) {
            post(job);
        }
        pendingJobs.clear();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Works the axes and the content area out again after the data or the settings changed. */
    public abstract void m();

    /** Draws the text for a chart without data. */
    protected void drawNoData(Canvas canvas) {
        if (noDataText != null && !noDataText.isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
        }
    }
}
