/*
 * Implements the mobile ads settings manager so that most setters discard their arguments and
 * getters return fixed defaults. Only initialize keeps state, storing its settings in
 * pendingSettings. initializeMobileAds logs that the manager was not created successfully and
 * posts an AdTaskRunnable built with 0 and this instance through a20.b.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzey$ParseException;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.et;

import app.dynamic.ObjectWrapper;

import java.util.Collections;
import java.util.List;

public final class EmptyMobileAdsSettingManager extends MobileAdsSettingManagerStub {
    /**
     * Null until initialize assigns it; it is public, so code holding this instance, such as the
     * posted runnable, can read it.
     */
    public ar pendingSettings;

    @Override
    public final void setEventListener(et eventListener) {
    }

    @Override
    public final void setAppVolume(float appVolume) {
    }

    @Override
    public final void setTestDeviceConfig(IntPairParcelable intPairParcelable) {
    }

    @Override
    public final void setAppMuted(boolean muted) {
    }

    @Override
    public final void initializeWithContext(ObjectWrapper object, String appId) {
    }

    @Override
    public final void initialize(ar settings) {
        try {
            pendingSettings = settings;
        } catch (zzey$ParseException e) {
        }
    }

    @Override
    public final void setPluginName(String name) {
    }

    @Override
    public final float getAppVolume() {
        // Reports 1.0 whatever setAppVolume received, because that setter drops its value;
        // isAppMuted likewise always returns false.
        return 1.0f;
    }

    @Override
    public final void triggerAdInspector() {
    }

    @Override
    public final void setDebugMode(boolean enabled) {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final List getTestDeviceIds() {
        // Collections.emptyList is immutable, so callers that try to add test device ids get an
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public final void setVersionString(String version) {
    }

    @Override
    public final void initializeMobileAds() {
        try {
            e20.d("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
            // Posting defers the runnable rather than running it inside this call.
            a20.b.post(new AdTaskRunnable(0, this));
        } catch (zzey$ParseException e) {
        }
    }

    @Override
    public final void setAppId(String appId) {
    }

    @Override
    public final void setInspectorClosedListener(IResponseInfoListener listener) {
    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final void openAdInspector(ObjectWrapper object, String appId) {
    }
}
