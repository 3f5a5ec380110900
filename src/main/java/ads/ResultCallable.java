/*
 * Runs one of four deferred computations chosen by kind and returns its value to whatever calls
 * it. Kind 2 shares one pending stream fetch among callers through the state object's lock, then
 * waits for it with a timeout read from the flag store.
 */
package ads;

import com.google.android.gms.internal.ads.a61;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.kj_2;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.st0;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.ys0;
import ads.client.AdsRegistry;
import inject.LazyValue;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.kind) {
            case 0:
                return ((AdSignalSource) this.first).getClickSignals((String) this.second);
            case 1:
                sr0 owner = (sr0) this.first;
                de1 target = (de1) this.second;
                // Sets owner.e to TRUE before flagging the target and passing target.m() on; this
                // kind always returns null.
                owner.e.a(Boolean.TRUE);
                target.p0(true);
                owner.p.b(target.m());
                return null;
            case 2:
                ys0 loader = (ys0) this.first;
                cy request = (cy) this.second;
                st0 state = loader.c;
                s20 future;
                synchronized (state.b) {
                    // Only the first caller, which sees c as false, sets c, stores its request and
                    // starts the fetch. Later callers reuse state.a, so any request they carry is
                    // ignored.
                    if (state.c) {
                        future = state.a;
                    } else {
                        state.c = true;
                        state.e = request;
                        state.f.n();
                        state.a.F(new rc_2(9, state), p20.f);
                        future = state.a;
                    }
                }
                kj_2 timeoutFlag = uj_2.J4;
                // Blocks for at most the flag's value in seconds; a value of 10, for example,
                // gives a TimeoutException after ten seconds with no stream. A failed fetch
                // surfaces as ExecutionException.
                return (InputStream) future.get(((Integer) AdsRegistry.getFlagStore().a(timeoutFlag)).intValue(), TimeUnit.SECONDS);
            default:
                String firstValue = (String) ((LazyValue) this.first).get();
                String secondValue = (String) ((LazyValue) this.second).get();
                // Both lazy values are resolved here, and a61 receives them in reverse order:
                // second, then first.
                return new a61(1, secondValue, firstValue);
        }
    }
}
