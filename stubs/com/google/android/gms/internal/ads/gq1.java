// Stand-in for the ads SDK's future callback (com.google.android.gms.internal.ads.gq1), which no
// registry serves: g takes the result, n the failure.
package com.google.android.gms.internal.ads;

public interface gq1 {
    void g(Object result);

    void n(Throwable error);
}
