/*
 * Loads the remote creator whose class name is given to RemoteCreator in the constructor.
 * getRemoteCreator then turns the binder it receives into a MobileAdsSettingManagerProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeq$ParseException;
import com.google.android.gms.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreatorLoader extends RemoteCreator {
    public MobileAdsSettingManagerCreatorLoader() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        MobileAdsSettingManagerProxy mobileAdsSettingManagerProxy;
        if (iBinder == null) {
            mobileAdsSettingManagerProxy = null;
        } else {
            try {
                // queryLocalInterface returns an object only when the binder lives in this process
                // under the IMobileAdsSettingManagerCreator descriptor. That object is reused if
                // it is already a proxy; any other result, null included, gets a new proxy around
                // the binder. A null binder or a zzeq parse failure yields null.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                mobileAdsSettingManagerProxy = queryLocalInterface instanceof MobileAdsSettingManagerProxy ? (MobileAdsSettingManagerProxy)queryLocalInterface : new MobileAdsSettingManagerProxy(iBinder);
            }
            catch (zzeq$ParseException ex) {
                mobileAdsSettingManagerProxy = null;
            }
        }
        return mobileAdsSettingManagerProxy;
    }
}
