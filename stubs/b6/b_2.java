// Stand-in for a renamed in-app messaging logging step (b6.b_2): logs a failed cache read.
package b6;

import io.reactivex.functions.Consumer;

public final class b_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        androidx.activity.s_2.k0("Cache read error: " + error.getMessage());
    }
}
