// Stand-in for the ads SDK's stored-policy type (com.google.android.gms.internal.ads.m10), which no
// registry serves. Its only caller, ads.network.PreferenceStore, names it as a return type and
// calls no member of it.
package com.google.android.gms.internal.ads;

public final class m10 {
}
