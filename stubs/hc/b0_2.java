// Stand-in for a renamed in-app messaging logging step (hc.b0_2): kind 0 logs a failed read of
// the impressions.
package hc;

import io.reactivex.functions.Consumer;

public final class b0_2 implements Consumer<Throwable> {
    public final int a;

    public b0_2(int kind) {
        this.a = kind;
    }

    @Override
    public void accept(Throwable error) {
        androidx.activity.s_2.k0("Impressions store read fail: " + error.getMessage());
    }
}
