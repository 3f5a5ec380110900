/*
 * Turns a binder into an IAdLoaderBuilderCreator handle, or returns null for a null binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.f20;

public final class AdLoaderBuilderCreatorFactory implements f20 {
    public static final AdLoaderBuilderCreatorFactory INSTANCE = new AdLoaderBuilderCreatorFactory();

    @Override
    public final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        // An AdLoaderBuilderCreatorProxy already registered under this descriptor is reused; any
        // other result, including null, gets a new proxy around the binder.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return iInterface instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) iInterface : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
