/*
 * Device queries with fixed results: getAudioVolume always returns 0, onActivityAttached does
 * nothing, and getNetworkType2 reads the network type from the TelephonyManager system service.
 */
package ads.network;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

public class DeviceInfoProvider {

    public DeviceInfoProvider(int doNothing) {}

    public int getAudioVolume(AudioManager audioManager) {
        return 0;
    }

    public void onActivityAttached(Activity activity) {
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

}
