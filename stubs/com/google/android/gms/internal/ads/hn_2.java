// Stand-in for the ads SDK's native-ad listener binder interface (com.google.android.gms.internal.ads.hn_2), which no registry
// serves. AdLoaderBuilderService takes it as a parameter type; no caller calls a member.
package com.google.android.gms.internal.ads;

public interface hn_2 {
}
