// Stand-in for in-app messaging's renamed campaign selection step (hc.a0_2): from a campaigns
// response, the message to show for the trigger. In-app messaging can't be had here and no response
// carries campaigns, so none is selected.
package hc;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public final class a0_2 implements Function<Object, MaybeSource<Object>> {
    public final h0_2 a;
    public final String b;
    public final Object c;
    public final Object d;
    public final Object e;

    public a0_2(h0_2 manager, String trigger, Object filterImpressed, Object rateLimit, Object filterDisplayable) {
        this.a = manager;
        this.b = trigger;
        this.c = filterImpressed;
        this.d = rateLimit;
        this.e = filterDisplayable;
    }

    @Override
    public MaybeSource<Object> apply(Object response) {
        return th.i_2.f();
    }
}
