package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.ObjectWrapper2;

import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.et;

/**
 * The in-process ad manager factory: loads the remote AdManagerCreator and asks it for an ad
 * manager of the given type (1 banner, 2 interstitial, 3 search, 4 app open).
 */
public final class AdHolder extends RemoteCreator {
    public AdHolder() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return local instanceof AdManagerCreatorProxy ? local : new AdManagerCreatorProxy(binder);
    }

    /**
     * The ad manager the creator makes, or null when the creator can't be loaded or the manager
     * is not one of this process (this build has no proxy for a remote IAdManager).
     */
    public final AdServiceInterface createAd(Context context, AdSizeConfig adSize, String adUnitId, et adapterCreator, int type) {
        try {
            IBinder binder = ((AdManagerCreatorProxy) getRemoteCreatorInstance(context)).newAdManager(ObjectWrapper2.wrap(context), adSize, adUnitId, adapterCreator, type);
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            return local instanceof AdServiceInterface ? (AdServiceInterface) local : null;
        } catch (RemoteCreator.RemoteCreatorException e) {
            e20.i("Could not create remote AdManager.", e);
            return null;
        }
    }
}
