// Stand-in for a renamed shrinker-merged step (h_2); kind 4 is in-app messaging's fetch of campaigns
// from its service with the installation ids (c). No in-app messaging service can be reached here,
// so nothing is fetched.
package androidx.fragment.app;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class h_2 implements Function<Object, MaybeSource<Object>> {
    public final Object a;
    public final int b;
    public final Object c;

    public h_2(Object owner, int kind, Object data) {
        this.a = owner;
        this.b = kind;
        this.c = data;
    }

    @Override
    public MaybeSource<Object> apply(Object impressions) {
        return th.i_2.f();
    }
}
