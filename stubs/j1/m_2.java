// Stand-in (what it stands in for: the class comment below).
package j1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/**
 * Stand-in for the renamed navigation controller: it hands each call on to the real
 * {@link NavController} it holds. Actions come as {@link d0_2} (the renamed NavDirections).
 */
public final class m_2 {
    /**
     * Stand-in for the renamed destination-change listener: a() gets each change; as the served
     * {@link NavController.OnDestinationChangedListener} it takes the served types.
     */
    public interface b_2 extends NavController.OnDestinationChangedListener {
        void a(m_2 navController, b0_2 destination, Bundle arguments);

        @Override
        default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            a(new m_2(controller), new b0_2(destination), arguments);
        }
    }

    private final NavController controller;

    public m_2(NavController controller) {
        this.controller = controller;
    }

    /** The served controller that this one hands its calls on to. */
    public final NavController controller() {
        return controller;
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
