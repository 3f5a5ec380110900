// Stand-in for the measurement SDK's renamed pending-intent flags
// (com.google.android.gms.internal.measurement.l0_2), which no registry serves: a marks the intent
// immutable where the platform has that flag (API 23 and up).
package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.os.Build;

public final class l0_2 {
    public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private l0_2() {
    }
}
