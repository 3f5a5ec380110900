package app.sync;

import com.google.android.gms.internal.ads.x20;

/**
 * The ads SDK's process-wide parts, reached through instance.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    public final x20 config = new x20();

    private AppGlobals() {
    }
}
