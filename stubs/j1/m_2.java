package j1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Stand-in for the renamed navigation controller: it hands each call on to the real
 * {@link NavController} it holds. Actions come as {@link d0_2} (the renamed NavDirections).
 */
public final class m_2 {
    private final NavController controller;

    public m_2(NavController controller) {
        this.controller = controller;
    }

    /** Navigates by a destination or action id, with its arguments and options. */
    public final void r(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    /** Navigates by a generated action: its id and its arguments. */
    public final void t(d0_2 directions) {
        controller.navigate(directions.c(), directions.b());
    }

    /** Leaves the current destination for the one above it in the hierarchy. */
    public final boolean u() {
        return controller.navigateUp();
    }
}
