package com.ixvano.android.dhealthcare.ui.mylog.graph.customization

import android.view.MotionEvent
import com.github.mikephil.charting.listener.OnChartGestureListener

/** A chart gesture listener that only reports the end of each gesture, through [onGestureFinished]. */
abstract class ChartGestureAdapter : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent) {}

    override fun onChartGestureEnd(me: MotionEvent) {
        onGestureFinished()
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}

    abstract fun onGestureFinished()
}
