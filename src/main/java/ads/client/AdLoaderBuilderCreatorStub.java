/*
 * Turns a binder from the ads dynamic-loading machinery into a typed ad loader builder creator,
 * registering the implementation class name with RemoteCreator.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class AdLoaderBuilderCreatorStub extends RemoteCreator {
    public AdLoaderBuilderCreatorStub() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields null; a local AdLoaderBuilderCreatorProxy is reused as is, and any
        // other binder is wrapped in a new proxy.
        AdLoaderBuilderCreatorProxy creator = null;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface instanceof AdLoaderBuilderCreatorProxy) {
            creator = (AdLoaderBuilderCreatorProxy) queryLocalInterface;
        } else {
            creator = new AdLoaderBuilderCreatorProxy(iBinder);
        }
        return creator;
    }
}
