// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * The chart's own touch handling: dragging scrolls it horizontally and keeps gliding after the
 * finger lifts, slowed by the chart's friction; a tap highlights the nearest value, or clears the
 * highlight when it is tapped again.
 */
public class BarLineChartTouchListener implements View.OnTouchListener {
    private final BarLineChartBase chart;
    private float downX;
    private float downY;
    private float lastX;
    private long lastTime;
    private float velocity;
    private boolean dragging;
    private final int touchSlop;

    public BarLineChartTouchListener(BarLineChartBase chart) {
        this.chart = chart;
        this.touchSlop = android.view.ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    /** Stops a glide that is under way. */
    public void stopDeceleration() {
        velocity = 0f;
    }

    /**
     * This stub handles only one-finger horizontal drags and taps, unlike the library's listener,
     * which also pinch-zooms, double-tap-zooms and drags the chart vertically.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopDeceleration();
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastTime = event.getEventTime();
                dragging = false;
                if (listener != null) {
                    listener.onChartGestureStart(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    long dt = Math.max(1L, event.getEventTime() - lastTime);
                    velocity = dx / dt;
                    chart.getViewPortHandler().translate(dx);
                    chart.invalidate();
                    if (listener != null) {
                        listener.onChartTranslate(event, dx, 0f);
                    }
                }
                lastX = event.getX();
                lastTime = event.getEventTime();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    l5.d_2 highlight = chart.getHighlightByTouchPoint(event.getX(), event.getY());
                    l5.d_2[] current = chart.c0;
                    if (highlight == null || (current != null && current.length > 0 && highlight.sameAs(current[0]))) {
                        chart.k(null, true);
                    } else {
                        chart.k(highlight, true);
                    }
                } else if (dragging) {
                    glide(v);
                }
                if (listener != null) {
                    listener.onChartGestureEnd(event);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopDeceleration();
                if (listener != null) {
                    listener.onChartGestureEnd(event);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * In this stub the glide runs on posted animation frames, each moving the chart by velocity
     * times 16 ms, where the library steps its deceleration from the chart's computeScroll.
     */
    private void glide(final View view) {
        final float friction = chart.getDragDecelerationFrictionCoef();
        if (friction <= 0f) {
            velocity = 0f;
            return;
        }
        view.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                velocity *= friction;
                if (Math.abs(velocity) < 0.01f) {
                    velocity = 0f;
                    return;
                }
                chart.getViewPortHandler().translate(velocity * 16f);
                chart.invalidate();
                view.postOnAnimation(this);
            }
        });
    }
}
