// Stand-in for an ads SDK's renamed interface (com.google.android.gms.internal.ads.w60), which no
// registry serves: a_6 starts the work and gives its future.
package com.google.android.gms.internal.ads;

public interface w60 {
    oa.c_2 a_6();
}
