// Stand-in (what it stands in for: the class comment below).
package fh;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for Hilt's renamed application context module (a_2): holds the application's context
 * for the singleton graph.
 */
public class a_2 {
    private final Context applicationContext;

    public a_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The application context. */
    public Context a() {
        return applicationContext;
    }

    /** The application itself. */
    public Application b() {
        return (Application) applicationContext.getApplicationContext();
    }
}
