// Stand-in (what it stands in for: the class comment below).
package j1;

import android.os.Bundle;

/**
 * Stand-in for the renamed navigation action type (androidx.navigation.NavDirections) that the
 * generated Directions classes implement: b() gives the action's arguments, c() its id.
 */
public interface d0_2 {
    Bundle b();

    int c();
}
