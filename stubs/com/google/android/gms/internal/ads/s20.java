// Stand-in for the ads SDK's settable future (com.google.android.gms.internal.ads.s20), which no
// registry serves. Written from its callers: a(value) completes it, b(error) fails it, and it is
// read and cancelled as a Future. Guava's AbstractFuture does the work.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class s20 extends AbstractFuture<Object> {
    public s20() {
    }

    /** Completes the future with the value; false if it was already done. */
    public boolean a(Object value) {
        return set(value);
    }

    /** Fails the future with the error; false if it was already done. */
    public boolean b(Throwable error) {
        return setException(error);
    }
}
