// Stand-in for the ads SDK's adapter-creator type (com.google.android.gms.internal.ads.bt), which no
// registry serves. Callers take it and store it as an et.
package com.google.android.gms.internal.ads;

public interface bt extends et {
}
