/*
 * Singleton factory that turns an IBinder into an overlay-creator interface object, created once
 * in the static initializer. A null binder gives null. Otherwise the binder is queried for a local
 * interface under the IAdOverlayCreator descriptor. That object is returned if it is a kw; if not,
 * the binder is wrapped in a new iw.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzz$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.zzbtr$ArrayOutOfBoundsException;

public final class AdOverlayCreatorProxy implements f20 {
    /**
     * Stays null if the constructor throws zzz$ArrayOutOfBoundsException in the static block.
     */
    public static final AdOverlayCreatorProxy INSTANCE;

    @Override
    public final Object a(IBinder binder) {
        // Reads the field so that jw is initialized before use.
        int ignored = jw.A;
        if (binder == null) {
            return null;
        } else {
            try {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                // A null lookup result fails the instanceof test, so it also leads to wrapping in
                // iw.
                return localInterface instanceof kw ? (kw) localInterface : new iw(binder);
            } catch (zzbtr$ArrayOutOfBoundsException e) {
                // This exception gives the same null result as a null binder.
                return null;
            }
        }
    }

    static {
        AdOverlayCreatorProxy instance = null;
        try {
            instance = new AdOverlayCreatorProxy();
        } catch (zzz$ArrayOutOfBoundsException e) {
        }
        INSTANCE = instance;
    }
}
