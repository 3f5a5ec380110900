// Stand-in for the ads SDK's custom-format listener binder interface (com.google.android.gms.internal.ads.pn_2), which no registry
// serves. AdLoaderBuilderService takes it as a parameter type; no caller calls a member.
package com.google.android.gms.internal.ads;

public interface pn_2 {
}
