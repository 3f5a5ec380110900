package insets;

import android.view.WindowInsetsController;

/**
 * Window insets calls kept apart from their callers (API 30 and later).
 */
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    /**
     * Lets hidden system bars show for a moment when the user swipes from the screen edge, and
     * hide again by themselves.
     */
    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
