// Stand-in (what it stands in for: the class comment below).
package j1;

import androidx.navigation.NavDestination;

/**
 * Stand-in for the renamed navigation destination: H is the id of the served
 * {@link NavDestination} it was made from.
 */
public final class b0_2 {
    public final int H;

    public b0_2(NavDestination destination) {
        this.H = destination.getId();
    }
}
