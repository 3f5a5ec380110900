/*
 * Declares the mobile-ads settings service as a binder interface. It covers initialization, app
 * id, volume and mute state, ad inspector control, test-device configuration, debug mode, and
 * version and plugin strings. MobileAdsSettingManagerStub decodes incoming transactions into calls
 * on these methods, so a method added here is reachable remotely only once the stub has a case for
 * it.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.et;

import app.dynamic.ObjectWrapper;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void initialize(ar callback);

    void initializeMobileAds();

    void initializeWithContext(ObjectWrapper objectWrapper, String str);

    void openAdInspector(ObjectWrapper objectWrapper, String str);

    void setAppId(String str);

    void setAppMuted(boolean z);

    void setAppVolume(float f);

    void setEventListener(et listener);

    void setTestDeviceConfig(IntPairParcelable intPairParcelable);

    void setVersionString(String str);

    float getAppVolume();

    List getTestDeviceIds();

    String getVersionString();

    void setDebugMode(boolean z);

    void setInspectorClosedListener(IResponseInfoListener iResponseInfoListener);

    void setPluginName(String str);

    void triggerAdInspector();

    boolean isAppMuted();
}
