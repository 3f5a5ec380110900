// Stand-in (what it stands in for: the class comment below).
package j1;

import androidx.navigation.NavArgs;

/**
 * Stand-in for the renamed name of the navigation arguments marker: it is the real
 * androidx.navigation.NavArgs under the name the generated Args classes use.
 */
public interface f_2 extends NavArgs {
}
