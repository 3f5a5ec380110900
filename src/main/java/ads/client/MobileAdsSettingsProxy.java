/*
 * Client-side proxy for the IMobileAdsSettingManager binder interface. Each method gets a parcel
 * from k0(), writes its arguments in the order the remote side reads them, and sends the parcel
 * with m0 under a fixed transaction code. getTestDeviceIds instead uses l0, which returns a reply
 * to read. A zzcm$ParseException is swallowed, so calls fail silently and the getter then returns
 * null.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcm$ParseException;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.uq;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.ObjectWrapper;

public abstract class MobileAdsSettingsProxy extends de_2 implements MobileAdsSettingManager {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void setEventListener(et listener) {
        try {
            Parcel parcel = k0();
            fe_2.f(parcel, listener);
            m0(parcel, 11);
        } catch (zzcm$ParseException unused) {
        }
    }

    @Override
    public final void setTestDeviceConfig(IntPairParcelable config) {
        try {
            Parcel parcel = k0();
            fe_2.d(parcel, config);
            m0(parcel, 14);
        } catch (zzcm$ParseException unused) {
        }
    }

    @Override
    public final void initializeWithContext(ObjectWrapper contextWrapper, String str) {
        try {
            Parcel parcel = k0();
            // The string is written before the wrapper; swapping them would make the remote side
            // misread both arguments.
            parcel.writeString(str);
            fe_2.f(parcel, contextWrapper);
            m0(parcel, 6);
        } catch (zzcm$ParseException unused) {
        }
    }

    @Override
    public final void initialize(ar listener) {
        try {
            Parcel parcel = k0();
            fe_2.f(parcel, listener);
            m0(parcel, 12);
        } catch (zzcm$ParseException unused) {
        }
    }

    @Override
    public final void setPluginName(String str) {
        try {
            Parcel parcel = k0();
            parcel.writeString(str);
            m0(parcel, 18);
        } catch (zzcm$ParseException unused) {
        }
    }

    @Override
    public final List getTestDeviceIds() {
        try {
            Parcel reply = l0(k0(), 13);
            // The reply holds a typed list of uq entries and is recycled only after the list has
            // been read out of it.
            ArrayList createTypedArrayList = reply.createTypedArrayList(uq.CREATOR);
            reply.recycle();
            return createTypedArrayList;
        } catch (zzcm$ParseException unused) {
            return null;
        }
    }

    @Override
    public final void initializeMobileAds() {
        try {
            // No arguments are written; transaction code 1 alone identifies this call.
            m0(k0(), 1);
        } catch (zzcm$ParseException unused) {
        }
    }
}
