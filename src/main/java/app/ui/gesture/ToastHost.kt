/*
 * Defines a host that owns three toast slots inside a ConstraintLayout plus their running
 * animators, with default hooks for hiding, removing and resetting them. ToastFactory builds each
 * toast, pins it to the top and centers it. It also wires a GestureDetector whose
 * ToastGestureListener maps swipe-up to HideToastAction, long press to RemoveToastAction and
 * single tap to a caller-supplied action. hideAllToasts is the shared teardown: it animates and
 * hides each slot, removes the views, cancels animators and only then nulls the slots.
 * animateShrinkAndHide narrows the current toast over 400 ms and hides the next one.
 */
package app.ui.gesture

import android.animation.ValueAnimator
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.analytics2.AppLog
import app.listeners.VersionCheckActivity

import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.menu.MenuActivity
import com.ixvano.android.dhealthcare.ui.toast.CustomToastInterface

import java.util.ArrayList

import kotlin.math.abs

interface ToastHost {
    /**
     * With a null layout, clearToasts does nothing, because it takes its context from the layout.
     */
    val layout: ConstraintLayout?
    val animators: ArrayList<ValueAnimator>
    /**
     * hideAllToasts treats all three slots being null as nothing to do.
     */
    var primaryToast: ToastView?
    var secondaryToast: ToastView?
    var tertiaryToast: ToastView?

    /** The finger lifted after a long press: the toasts go. */
    fun clearToasts() {
        layout?.let { ToastFactory.hideAllToasts(this, it.context) }
    }

    /** Removes the toast views from the container. */
    fun removeViews() {
        // Only detaches the views; the slots keep their references until resetState runs.
        listOf(primaryToast, secondaryToast, tertiaryToast).forEach { toast ->
            toast?.let { layout?.removeView(it) }
        }
    }

    /** Swipe up: the toasts are hidden. */
    fun attachToWindow(context: Context) {
        ToastFactory.hideAllToasts(this, context)
    }

    /** Long press: the toast stays while the finger is down. Hosts that time their toasts pause here. */
    fun onDismissed() {
    }

    /**
     * Each animator is cancelled and stripped of its update listeners, then the list is emptied,
     * so the next call sees only newly added animators.
     */
    fun cancelAnimations() {
        for (animator in animators) {
            animator.cancel()
            animator.removeAllUpdateListeners()
        }
        animators.clear()
    }

    /**
     * Runs last in hideAllToasts, after removeViews has used these references.
     */
    fun resetState() {
        primaryToast = null
        secondaryToast = null
        tertiaryToast = null
    }

    /** Hosts that can switch their toasts off override these. */
    fun disableToast() {
    }

    fun enableToast() {
    }

    /** A toast in this host's container that does nothing on tap. */
    fun createToast(context: VersionCheckActivity, icon: Int, message: String): ToastView? =
        ToastFactory.createToast(this, context, icon, message, NoOpAction)

    /**
     * Delegates to ToastFactory with this host.
     */
    fun animateShrinkAndHide(context: VersionCheckActivity, current: ToastView?, next: ToastView?) =
        ToastFactory.animateShrinkAndHide(this, context, current, next)

    /** Hides and removes every toast of this host. */
    fun dismissToasts(context: Context) = ToastFactory.hideAllToasts(this, context)

    class ToastGestureListener(
        val onSwipeUp: () -> Unit,
        val onTouch: () -> Unit,
        val onLongPress: () -> Unit
    ) : GestureDetector.SimpleOnGestureListener() {
        @JvmField
        var longPressed = false

        // Always claims the down event.
        override fun onDown(e: MotionEvent): Boolean {
            return try { true } catch (t: CustomToastInterface.IOException) { false }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                // A null e1 throws on the !! and is logged by the catch.
                val diffY = e2.y - e1!!.y
                // Screen y grows downward, so a negative diffY means upward: a finger moving from
                // y=500 to y=350 gives -150, which passes the 100 px threshold, and with
                // |velocityY| over 100 px/s it triggers onSwipeUp; a 60 px move does not.
                if (abs(diffY) > 100f && abs(velocityY) > 100f && diffY < 0f) {
                    onSwipeUp.invoke()
                }
            } catch (e: Exception) {
                AppLog.e(e)
            }
            // The fling is never reported as consumed, even after a swipe.
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            // The flag is set before the action runs.
            try { longPressed = true; onLongPress.invoke() } catch (t: CustomToastInterface.IOException) {  }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Runs only once the detector has ruled out a double tap; the tap is reported as
            // consumed.
            return try { onTouch.invoke(); true } catch (t: CustomToastInterface.IOException) { false }
        }
    }

    /**
     * Stateless helpers that act on the host passed in; the interface defaults delegate here.
     */
    object ToastFactory {
        fun createToast(host: ToastHost, context: VersionCheckActivity, icon: Int, message: String, onTouch: () -> Unit): ToastView? {
            try { val layout = host.layout
                val constraintSet = ConstraintSet()
                val toastView = ToastView(context)
                // ConstraintSet addresses views by id, so every toast needs a fresh one.
                toastView.id = View.generateViewId()
                toastView.setIcon(icon)
                toastView.setMessage(message)
                layout?.addView(toastView)

                // Constraints are cloned after addView so the new view is included. 3, 6 and 7 are
                // TOP, START and END, and 0 is PARENT_ID, so the toast is pinned to the top and
                // centered.
                constraintSet.clone(layout)
                constraintSet.connect(toastView.id, 3, 0, 3)
                constraintSet.connect(toastView.id, 6, 0, 6)
                constraintSet.connect(toastView.id, 7, 0, 7)
                constraintSet.applyTo(layout)

                // Swipe and long-press behavior is fixed for every toast; only the tap action
                // varies per call.
                val listener = ToastGestureListener(
                    onSwipeUp = HideToastAction(host, context),
                    onTouch = onTouch,
                    onLongPress = RemoveToastAction(host)
                )
                val detector = GestureDetector(context, listener)
                toastView.setOnTouchListener(GestureTouchListener(listener, host, detector))
                return toastView
            } catch (t: CustomToastInterface.IOException) { return null }
        }

        /**
         * MenuActivity is passed as both host and context, so it must be both a ToastHost and a
         * VersionCheckActivity for this to compile.
         */
        fun createMenuToast(host: MenuActivity, context: MenuActivity, icon: Int, message: String): ToastView? {
            try { return createToast(host, context, icon, message, NoOpAction) } catch (t: CustomToastInterface.IOException) { return null }
        }

        fun animateShrinkAndHide(host: ToastHost, context: VersionCheckActivity, current: ToastView?, next: ToastView?) {
            try { val oldToast = current ?: return
                // The width is the start value: a width of 400 shrinks to (400*0.95).toInt() =
                // 380.
                val oldHeight = oldToast.width
                val newHeight = (oldHeight * 0.95).toInt()
                val layout = host.layout
                val constraintSet = ConstraintSet()

                // The 10 steps over 400 ms feed ToastHeightAnimator. The animator is recorded in
                // host.animators so that cancelAnimations can stop it.
                val animator = ValueAnimator.ofInt(0, 10)
                animator?.apply {
                    duration = 400
                    addUpdateListener(ToastHeightAnimator(oldHeight, newHeight, oldToast, constraintSet, layout))
                    start()
                    host.animators.add(this)
                }

                // The shrink runs even without a next toast; only hiding next is skipped.
                next ?: return
                val anim = AnimationUtils.loadAnimation(context, R.anim.custom_toast_hide)
                next.startAnimation(anim)
                next.visibility = ConstraintLayout.GONE
            } catch (t: CustomToastInterface.IOException) {  }
        }

        fun hideAllToasts(host: ToastHost, context: Context) {
            // An all-empty host returns here, so the animator cancellation is skipped as well.
            if (host.primaryToast == null && host.secondaryToast == null && host.tertiaryToast == null) return
            // Each present toast plays the out animation and is set GONE; empty slots are skipped
            // by ?.
            host.primaryToast?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.custom_toast_out))
            host.primaryToast?.visibility = ConstraintLayout.GONE
            host.secondaryToast?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.custom_toast_out))
            host.secondaryToast?.visibility = ConstraintLayout.GONE
            host.tertiaryToast?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.custom_toast_out))
            host.tertiaryToast?.visibility = ConstraintLayout.GONE
            // Order matters: removeViews reads the slots, so resetState has to run after it.
            host.removeViews()
            host.cancelAnimations()
            host.resetState()
        }
    }

}
