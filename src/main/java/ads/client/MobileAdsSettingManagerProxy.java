/*
 * Wraps a binder under the IMobileAdsSettingManagerCreator descriptor and declares no methods of
 * its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.de_2;

public final class MobileAdsSettingManagerProxy extends de_2 {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
