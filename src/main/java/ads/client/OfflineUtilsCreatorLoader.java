/*
 * Turns an IBinder into an object for the IOfflineUtilsCreator descriptor through its single
 * method a, with one shared INSTANCE. A null binder gives null. When queryLocalInterface returns a
 * dw, that object is returned as is; any other binder is wrapped in a new bw.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzaf$ParseException;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.zzbtk$ArrayOutOfBoundsException;

public final class OfflineUtilsCreatorLoader implements f20 {
    public static final OfflineUtilsCreatorLoader INSTANCE;

    static {
        OfflineUtilsCreatorLoader offlineUtilsCreatorLoader;
        try {
            offlineUtilsCreatorLoader = new OfflineUtilsCreatorLoader();
        } catch (zzaf$ParseException unused) {
            offlineUtilsCreatorLoader = null;
        }
        // INSTANCE is left null if the constructor threw zzaf$ParseException.
        INSTANCE = offlineUtilsCreatorLoader;
    }

    @Override
    public final Object a(IBinder iBinder) {
        int i = cw.A;
        if (iBinder != null) {
            try {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                // A zzbtk$ArrayOutOfBoundsException from the lookup falls through to returning
                // null.
                return queryLocalInterface instanceof dw ? (dw) queryLocalInterface : new bw(iBinder);
            } catch (zzbtk$ArrayOutOfBoundsException unused) {
            }
        }
        return null;
    }
}
