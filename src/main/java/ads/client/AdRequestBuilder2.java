/*
 * Turns an AdRequestConfig into an AdRequestParcel. buildRequest reads the config's date,
 * keywords, device ids, extras, level and entries. It also reads MobileAdsCore's shared
 * AdRequestSettings for further device ids and the privacy value, and walks the current thread's
 * stack to find the class that called a matching loadAd. Many slots of the result are fixed null,
 * false or -1 values. The method keeps no state; INSTANCE is only a prebuilt singleton.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration$ParseException;
import com.google.android.gms.ads.internal.client.zzdx$ParseException;
import com.google.android.gms.ads.internal.client.zzp$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.a20;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import app.ads.AdRequestSettings;

public final class AdRequestBuilder2 {
    public static final AdRequestBuilder2 INSTANCE;

    static {
        AdRequestBuilder2 adRequestBuilder;
        try {
            adRequestBuilder = new AdRequestBuilder2();
        } catch (zzp$ArrayOutOfBoundsException unused) {
            adRequestBuilder = null;
        }
        // INSTANCE is left null if the constructor threw zzp$ArrayOutOfBoundsException.
        INSTANCE = adRequestBuilder;
    }

    public static AdRequestParcel buildRequest(Context context, AdRequestConfig AdRequestConfig) {
        ArrayList arrayList;
        Date date = AdRequestConfig.date;
        // Epoch milliseconds of the date, or -1 when the config has none.
        long time = date != null ? date.getTime() : -1;
        int i = AdRequestConfig.code;
        Set set = AdRequestConfig.keywordSet;
        // An empty keyword set becomes null rather than an empty list; otherwise the set is copied
        // into a read-only list, so later changes to the set do not reach the parcel.
        List unmodifiableList = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList(set)) : null;
        boolean isTestDevice;
        try {
            AdRequestSettings requestSettings = MobileAdsCore.getInstance().requestSettings;
            ClientContext.getTiming();
            Set deviceIds = AdRequestConfig.deviceIds;
            String deviceId = a20.m(context);
            // The device counts as a test device when the value from a20.m(context) is in the
            // config's own device ids or, failing that, in the shared settings' device ids; a
            // zzdx$ParseException anywhere in this block makes it false.
            if (!deviceIds.contains(deviceId)) {
                requestSettings.getClass();
                List settingsDeviceIds = null;
                try {
                    settingsDeviceIds = new ArrayList(requestSettings.deviceIds);
                } catch (RequestConfiguration$ParseException unused) {
                }
                isTestDevice = settingsDeviceIds.contains(deviceId);
            } else {
                isTestDevice = true;
            }
        } catch (zzdx$ParseException unused) {
            isTestDevice = false;
        }
        Bundle bundle = null;
        try {
            // Only the extras stored under the AdMobAdapter class name go here; the whole extras
            // bundle is passed separately below.
            bundle = AdRequestConfig.extras.getBundle(AdMobAdapter.class.getName());
        } catch (zzdx$ParseException unused) {
        }
        String str = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            ClientContext.getTiming();
            // Finds the first frame whose method is loadAd, in any case, on one of the classes
            // named by a20.c to a20.h, and records the class of the next frame, which is that
            // loadAd's caller. The loop ends one frame early because a match needs a following
            // frame.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (i3 >= stackTrace.length) {
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i2];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (a20.c.equalsIgnoreCase(className) || a20.d.equalsIgnoreCase(className) || a20.e.equalsIgnoreCase(className) || a20.f.equalsIgnoreCase(className) || a20.g.equalsIgnoreCase(className) || a20.h.equalsIgnoreCase(className))) {
                    str = stackTrace[i3].getClassName();
                    break;
                }
                i2 = i3;
            }
            if (packageName != null) {
                // Cuts the package name to its first three dot-separated parts: for
                // com.example.app.sub the first token gives com, then the counter allows .example
                // and .app before reaching 0, giving com.example.app. A name with fewer parts
                // stays whole.
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    int i4 = 2;
                    while (true) {
                        int i5 = i4;
                        i4 = i5 - 1;
                        if (i5 <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // The caller is kept only if one was found and its class name does not contain the
                // shortened package, so calls from the app's own code end up null.
                if (str == null || str.contains(packageName)) {
                    str = null;
                }
            } else {
                str = null;
            }
        }
        boolean z = AdRequestConfig.enabled;
        AdRequestSettings requestSettings = MobileAdsCore.getInstance().requestSettings;
        requestSettings.getClass();
        // Any level below -1 is clamped to -1; for example -5 becomes -1 while 3 stays 3.
        int i6 = Math.max(AdRequestConfig.level, -1);
        String[] strArr = new String[2];
        strArr[0] = null;
        String emptyValue = null;
        try {
            emptyValue = "";
        } catch (RequestConfiguration$ParseException unused) {
        }
        strArr[1] = emptyValue;
        // Takes whichever entry PriorityComparator ranks higher by position in
        // AdRequestSettings.priorityOrder; Collections.max keeps the earlier entry, null, on a
        // tie.
        String str2 = (String) Collections.max(Arrays.asList(strArr), PriorityComparator.INSTANCE);
        try {
            // The entries are copied into a new list; a zzdx$ParseException leaves it null.
            arrayList = new ArrayList(AdRequestConfig.entries);
        } catch (zzdx$ParseException unused) {
            arrayList = null;
        }
        // Categories are likewise copied into a read-only list, and the last argument is the
        // privacy value from the settings fetched again just above.
        return new AdRequestParcel(8, time, bundle, i, unmodifiableList,
                isTestDevice, i6, false, null, null, null, null, AdRequestConfig.extras,
                AdRequestConfig.target, Collections.unmodifiableList(new ArrayList(AdRequestConfig.categories)), null, str, z,
                null, -1,
                str2, arrayList,
                AdRequestConfig.agent, null, requestSettings.privacySetting.value);
    }
}
