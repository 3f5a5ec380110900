// Stand-in for Crashlytics' renamed blocking event logger (db.c_2): an event logger and the time
// unit of its wait.
package db;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final Object a;
    public final TimeUnit b;

    public c_2(Object logger, TimeUnit unit) {
        this.a = logger;
        this.b = unit;
    }
}
