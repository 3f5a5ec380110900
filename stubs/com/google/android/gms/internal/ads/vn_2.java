// Stand-in for the ads SDK's unified native-ad listener binder interface (com.google.android.gms.internal.ads.vn_2), which no registry
// serves. AdLoaderBuilderService takes it as a parameter type; no caller calls a member.
package com.google.android.gms.internal.ads;

public interface vn_2 {
}
