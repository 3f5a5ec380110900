// Stand-in for the ads SDK's global layout-listener configuration (com.google.android.gms.internal.ads.x20),
// which no registry serves. Its one caller, GlobalLayoutWatcher, reads it from AppGlobals and calls
// no member of it.
package com.google.android.gms.internal.ads;

public final class x20 {
}
