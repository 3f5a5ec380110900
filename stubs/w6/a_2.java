// Stand-in for the ads SDK's renamed ad launcher (com.google.android.gms.ads.internal.overlay.zza
// of the served play-services-ads): b opens the launcher intent of an overlay; the work goes to the
// served class.
package w6;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zza;
import com.google.android.gms.ads.internal.overlay.zzaa;
import com.google.android.gms.ads.internal.overlay.zzad;
import com.google.android.gms.ads.internal.overlay.zzc;

public final class a_2 {
    /** Opens the launcher info's intent; true when an activity was started. */
    public static boolean b(Context context, zzc launcherInfo, zzad listener, zzaa intentListener) {
        return zza.zzb(context, launcherInfo, listener, intentListener, null, null);
    }
}
