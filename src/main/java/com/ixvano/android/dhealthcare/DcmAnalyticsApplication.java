/*
 * At start-up, sets two Firebase user properties, then requests the app instance id. When that
 * task succeeds, a Tracker is created on first use under a lock on the application and reused
 * afterwards. If the id is non-empty and the tracker allows sending, an EventSender gets the
 * tracker URL, web id, SDK code, id and a package-based URL. After that send starts, the current
 * time is saved in shared preferences.
 */
package com.ixvano.android.dhealthcare;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.zzef$IOException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics$ParseException;

import app.di.Constants;
import app.di.SdkApplication;

import analytics.EventSender;
import analytics.Tracker;

import java.net.MalformedURLException;
import java.util.Calendar;
import java.util.Locale;

import org.dcm.analytics.sdk.DcmTracker$ParseException;

import tasks.Listener;
import com.google.android.gms.tasks.Task;

public class DcmAnalyticsApplication extends SdkApplication {
    /**
     * Copied from Constants.CODE, boxed in the listener and sent as its decimal string.
     */
    public final int sdkVersion = Constants.CODE;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Null until the first successful app-instance-id callback. After that it is shared by all
     * callbacks, guarded by the application's monitor.
     */
    public Tracker dcmTracker;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
            // User properties go straight to the measurement client; its failures are ignored
            try {
                b2_2 measurement = firebaseAnalytics.a;
                try {
                    measurement.c(new u1_2(measurement, null, "da_sdk_ver_id", "2.0.0", false));
                } catch (zzef$IOException e) {
                }
            } catch (FirebaseAnalytics$ParseException e) {
            }
            try {
                b2_2 measurement = firebaseAnalytics.a;
                try {
                    measurement.c(new u1_2(measurement, null, "apl_type", "GooglePlay", false));
                } catch (zzef$IOException e) {
                }
            } catch (FirebaseAnalytics$ParseException e) {
            }
            FirebaseAnalytics.getInstance(this)
                    .getAppInstanceId().addOnCompleteListener(new Listener<String>() {
                        @Override
                        public final void onComplete(Task<String> task) {
                            // A failed or cancelled lookup sends nothing and leaves dcmTracker
                            // untouched.
                            if (!task.isSuccessful()) {
                                return;
                            }
                            String token = task.getResult();
                            Tracker tracker = null;
                            // The lock makes concurrent completions build at most one Tracker and
                            // see the same instance.
                            synchronized (DcmAnalyticsApplication.this) {
                                tracker = dcmTracker;
                                if (tracker == null) {
                                    if ("https://auth.example/analytics/spReceive/".equals("")) {
                                        String logTag = Tracker.class.getName().toUpperCase(Locale.ENGLISH);
                                        int logLevel = Tracker.logLevel;
                                    }
                                    try {
                                        dcmTracker = new Tracker("https://auth.example/analytics/spReceive/");
                                        try {
                                            dcmTracker.webId = "gafour";
                                        } catch (DcmTracker$ParseException e) {
                                        }
                                    } catch (MalformedURLException e) {
                                        tracker = null;
                                    }
                                    tracker = dcmTracker;
                                }
                            }
                            Context applicationContext = getApplicationContext();
                            Integer sdkVersion = DcmAnalyticsApplication.this.sdkVersion;
                            String appUrl = DcmAnalyticsApplication.this.getAppUrl();
                            tracker.getClass();
                            int logLevel = Tracker.logLevel;
                            try {
                                // All three must hold: a non-null, non-empty id, a context, and
                                // tracker.canSend approving the application context.
                                if (token != null && !token.equals("") && (applicationContext != null && tracker.canSend(applicationContext.getApplicationContext()))) {
                                    // Array order is url, webId, SDK code, app instance id, app
                                    // URL.
                                    new EventSender().execute(new String[]{tracker.url, tracker.webId, String.valueOf(sdkVersion), token, appUrl});
                                    Context context = applicationContext;
                                    Context applicationContext2 = context.getApplicationContext();
                                    try {
                                        // Mode 0 is Context.MODE_PRIVATE; the file name
                                        // "dcmanalytics" is shared with any other reader of this
                                        // timestamp.
                                        SharedPreferences sharedPref = applicationContext2.getSharedPreferences("dcmanalytics", 0);
                                        Long nowMillis = Calendar.getInstance().getTimeInMillis();
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        // Stored only after a send is started, and commit writes
                                        // it synchronously; a failure here is caught and skipped.
                                        editor.putLong("dcmanalyticsauthtime", nowMillis);
                                        boolean success = editor.commit();
                                    } catch (Exception e) {
                                        int logLevel1 = Tracker.logLevel;
                                    }
                                }
                            } catch (Throwable th) {
                                // Sending failures are ignored
                                int logLevel2 = Tracker.logLevel;
                            }
                        }
                    });
        } catch (DcmAnalyticsApplication$ParseException e) {
        }
    }

    private String getAppUrl() {
        try {
            String scheme = getPackageName();
            return "https://" + scheme;
        } catch (DcmAnalyticsApplication$ParseException e) {
            return null;
        }
    }
}
