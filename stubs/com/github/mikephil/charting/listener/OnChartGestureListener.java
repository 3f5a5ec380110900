// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Told when a touch gesture on the chart starts, moves the chart, and ends.
 */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me);

    void onChartGestureEnd(MotionEvent me);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
