// Stand-in for the ads SDK's renamed click-URL settings (com.google.android.gms.internal.ads.hx),
// which no registry serves: B the click URLs, A whether they are to be fired.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class hx {
    public final boolean A;
    public final List<String> B;

    public hx(List<String> urls, boolean enabled) {
        this.B = urls;
        this.A = enabled;
    }
}
