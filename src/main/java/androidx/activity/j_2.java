/*
 * An abstract base that holds an enabled flag a, a concurrent list b of Cancellable handles and an
 * optional Boolean consumer c; subclasses supply a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class j_2 {
    public androidx.core.util.Consumer<Boolean> c;
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();
    public boolean a;

    public j_2(boolean enabled) {
        this.a = enabled;
    }

    public abstract void a();
}
