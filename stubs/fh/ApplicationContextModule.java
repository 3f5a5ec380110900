// Stand-in (what it stands in for: the class comment below).
package fh;

import android.content.Context;

/**
 * Stand-in for Hilt's application context module under the name the application class builds it
 * by; it is the module ({@link a_2}) the singleton graph takes.
 */
public final class ApplicationContextModule extends a_2 {
    public ApplicationContextModule(Context applicationContext) {
        super(applicationContext);
    }
}
