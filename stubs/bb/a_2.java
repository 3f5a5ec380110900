// Stand-in for Crashlytics' renamed analytics deferred proxy (bb.a_2): b is the event logger, c the
// breadcrumb source, d the breadcrumb handlers waiting for it.
package bb;

import java.util.ArrayList;

public final class a_2 {
    public Object b;
    public Object c;
    public final ArrayList<eb.a_2> d = new ArrayList<>();
}
