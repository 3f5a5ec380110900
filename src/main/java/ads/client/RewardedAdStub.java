/*
 * Stands in for a rewarded ad that never loads. Both load methods, H0 and l2, log that Google Play
 * services is missing or out of date. They then post a DispatchTask built with 1 and the caller's
 * callback to a20.b. The other setters ignore their arguments, and the getters return an empty
 * Bundle, null, an empty string or false.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfc$ParseException;
import app.dynamic.WrappedObject;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.pz;

public final class RewardedAdStub extends cz {

    @Override
    public final void E0(WrappedObject app_context, boolean immersive_mode_enabled) { }

    // Logs the missing-services error and reports it to the callback on the main thread
    @Override
    public final void H0(AdRequestParcel ad_request, kz rewarded_ad_load_callback) {
        try {
            e20.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
            // The task is posted rather than run inline, so the callback fires only after H0 has
            // returned to its caller.
            a20.b.post(new DispatchTask(1, rewarded_ad_load_callback));
        } catch (zzfc$ParseException unused) { }
    }

    @Override
    public final void K1(lz on_uservalue_earned_callback) { }

    @Override
    public final void L2(boolean enable_bot_impression) { }

    @Override
    public final void Q1(AdEventListener ad_event_listener) { }

    @Override
    public final void Y2(gz callback) { }

    @Override
    public final Bundle b() {
        try {
            // A new empty Bundle is built on each call, so a caller that adds to it does not
            // affect later calls.
            return new Bundle();
        } catch (zzfc$ParseException unused) {
            return null;
        }
    }

    @Override
    public final void b0(WrappedObject app_presence_data) { }

    @Override
    public final void b4(MediationListener mediation_listener) { }

    @Override
    public final NativeAdData c() {
        // c and i both return null, so their callers get no object back.
        return null;
    }

    @Override
    public final String d() {
        return "";
    }

    @Override
    public final az i() {
        return null;
    }

    @Override
    public final void l2(AdRequestParcel ad_request, kz ad_load_callback) {
        try {
            e20.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
            // l2 follows the same failure path as H0 and differs only in which callback goes into
            // the DispatchTask.
            a20.b.post(new DispatchTask(1, ad_load_callback));
        } catch (zzfc$ParseException unused) { }
    }

    @Override
    public final void m1(pz callback) { }

    @Override
    public final boolean n() {
        // n always reports false for this stub.
        return false;
    }
}
