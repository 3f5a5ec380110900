// Stand-in for a renamed in-app messaging zip step (ra.f_2): kind 3 pairs the installation id with
// its token.
package ra;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

public final class f_2 implements BiFunction<Object, Object, Object> {
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object id, Object token) {
        return new Pair<>(id, token);
    }
}
