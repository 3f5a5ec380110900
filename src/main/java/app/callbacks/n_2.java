package app.callbacks;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Shrinker-merged callback; kind 3 is in-app messaging's foreground rate limit for the trigger
 * (data): a campaign passes unless the limit is reached. The stream manager holds no rate limiter
 * here, so every campaign passes.
 */
public final class n_2 implements Function<Object, MaybeSource<Object>> {
    public final hc.h0_2 owner;
    public final int kind;
    public final String data;

    public n_2(hc.h0_2 owner, int kind, String data) {
        this.owner = owner;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public MaybeSource<Object> apply(Object campaign) {
        if (kind != 3) {
            throw new UnsupportedOperationException("n_2 kind " + kind);
        }
        return th.i_2.i(campaign);
    }
}
