/*
 * Shared singleton that turns a raw IBinder into a MobileAdsSettingManagerProxy. A null binder
 * gives null. A local object that is already a proxy is returned as is, and anything else is
 * wrapped in a new proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzap$ParseException;
import com.google.android.gms.internal.ads.f20;

public final class ParcelableCreatorHolder implements f20 {

    public static final ParcelableCreatorHolder INSTANCE;

    static {
        ParcelableCreatorHolder instance = null;
        try {
            instance = new ParcelableCreatorHolder();
        } catch (zzap$ParseException unused) { }
        INSTANCE = instance;
    }

    @Override
    public final Object a(IBinder binder) {
        MobileAdsSettingManagerProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            // A remote binder makes queryLocalInterface return null, which fails instanceof and
            // falls through to wrapping.
            if (iface instanceof MobileAdsSettingManagerProxy) {
                proxy = (MobileAdsSettingManagerProxy) iface;
            } else {
                proxy = new MobileAdsSettingManagerProxy(binder);
            }
        }
        return proxy;
    }
}
