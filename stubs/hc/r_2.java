// Stand-in for a renamed in-app messaging logging step (hc.r_2): kind 1 logs the campaigns read from
// the cache.
package hc;

import io.reactivex.functions.Consumer;

public final class r_2 implements Consumer<Object> {
    public final int a;

    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public void accept(Object value) {
        androidx.activity.s_2.k0("Fetched from cache: " + value);
    }
}
