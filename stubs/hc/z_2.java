// Stand-in for a renamed in-app messaging step (hc.z_2): kind 0 stores a fetched response in the
// manager's campaign cache.
package hc;

import io.reactivex.functions.Consumer;

public final class z_2 implements Consumer<Object> {
    public final int a;
    public final h0_2 b;

    public z_2(int kind, h0_2 manager) {
        this.a = kind;
        this.b = manager;
    }

    @Override
    public void accept(Object response) {
        b.c.b(response);
    }
}
