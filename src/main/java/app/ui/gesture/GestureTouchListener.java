/*
 * Touch listener that passes every event to a gesture detector and, when a long press ends, clears
 * the toasts on its ToastHost first. The ToastGestureListener's longPressed flag is the state
 * shared with it: it is read and reset here on lift, so a later plain tap does not clear the
 * toasts again.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.toast.CustomToastInterface;

import checks.NullChecks;

public final class GestureTouchListener implements View.OnTouchListener {
    public final ToastHost.ToastGestureListener gestureListener;
    public final GestureDetector gestureDetector;
    public final ToastHost owner;

    public GestureTouchListener(ToastHost.ToastGestureListener toastGestureListener, ToastHost toastHost, GestureDetector gestureDetector) {
        this.gestureListener = toastGestureListener;
        this.owner = toastHost;
        this.gestureDetector = gestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ToastHost.ToastGestureListener toastGestureListener = this.gestureListener;
        NullChecks.checkParameter("$gestureListener", toastGestureListener);
        ToastHost this$0 = this.owner;
        NullChecks.checkParameter("this$0", this$0);
        GestureDetector gestureDetector = this.gestureDetector;
        NullChecks.checkParameter("$gestureDetector", gestureDetector);
        // Action 1 is MotionEvent.ACTION_UP, so toasts are cleared when the finger lifts after a
        // long press, not while it is held.
        if (toastGestureListener.longPressed && motionEvent.getAction() == 1) {
            this$0.clearToasts();
            try {
                toastGestureListener.longPressed = false;
            } catch (CustomToastInterface.IOException unused) {
            }
        }
        // Every event reaches the detector, including the lift that ended a long press, and its
        // result tells the view whether the touch was consumed.
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
