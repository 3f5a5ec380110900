/*
 * Implements several listener interfaces in one class. The type field picks the branch in methods
 * that serve more than one role, and target holds the object each role works on, cast to whatever
 * type that method expects. Each method unpacks its argument, acts on the target and swallows the
 * library-specific exceptions thrown around single steps, so a failed step usually leaves a null
 * or unchanged value instead of aborting. The roles shown are inserting IME content into a view,
 * reading dropped-event rows from a cursor, assembling an in-app campaign fetch chain, a
 * permission result, wiring a Crashlytics analytics listener, handling an FCM token, applying
 * remote-config app info, forwarding a task outcome and reporting a subscribe failure.
 */
package app.keyboard.input;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat$ArrayOutOfBoundsException;
import androidx.core.view.inputmethod.InputContentInfoCompat$IOException;
import androidx.fragment.app.a1_2;

import app.data.config.AppInfo;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore$NullPointerException;
import com.google.android.gms.internal.ads.du;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy$Exception;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener$NullPointerException;
import com.google.firebase.crashlytics.internal.Logger$ParseException;
import com.google.firebase.crashlytics.internal.common.Utils$IOException;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager$Exception;
import com.ixvano.android.dhealthcare.data.push.FcmActionManagerImpl$Exception;
import com.ixvano.android.dhealthcare.service.StressService;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;
import com.ixvano.android.dhealthcare.ui.start.PermissionFragment$ArrayOutOfBoundsException;
import com.ixvano.android.library.aplbasepush.APLBase$Exception;
import com.ixvano.android.library.aplbasepush.connection.InquiryPermissionModel$NullPointerException;
import com.ixvano.android.library.aplbasepush.util.PreferenceHelper$IOException;

import fb.q0_2;

import fi.o_2;
import fi.p_2;
import fi.t_2;
import fi.v_2;

import hc.a0_2;
import hc.b0_2;
import hc.d1_2;
import hc.h0_2;
import hc.r_2;
import hc.z_2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe$IOException;
import io.reactivex.internal.functions.Functions$ArrayOutOfBoundsException;

import app.callbacks.h_2;
import app.callbacks.n_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import k6.s_2;

import app.analytics2.AppLog;

import app.view.traversal.c0_2;

import app.push.fcm.FcmActionManagerImpl;

import app.pushapi.ApiClient;
import app.pushapi.ConsentInfoRequest;

import push.client.PushListener;
import push.client.PushManager;

import yf.PreferenceStore;

import ra.f_2;

import th.i_2;

import x8.g_2;
import x8.u_2;

// One callback object whose behaviour is chosen by type; it serves the listener interfaces below.
public final class DispatchingCallback implements ContentCommitListener, s_2.a_2, mc.a_2.a_3, x8.a_2, yh.c_2, x8.c_2, x8.d_2, androidx.activity.result.b_2 {
    /**
     * Selects the branch in apply and h. The values checked are 1 and 4 in apply and 6 in h, and
     * any other value falls to the default branch of that method.
     */
    public final int type;
    /**
     * The object the callback acts on. Each method casts it to the type its role needs, so pairing
     * a type with the wrong kind of target fails with ClassCastException at the cast.
     */
    public final Object target;

    public DispatchingCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Repackages the IME content as a clip-based content payload and offers it to the target view
     * through c0_2.r. It returns true when that call returns null, and false when it returns
     * something or when the permission request throws.
     */
    public final boolean commitContentInternal(InputContentInfoWrapper inputContentInfoWrapper, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean handled = true;
        o0.c_2 contentInfo = null;
        // Flag bit 1 is the read-URI-permission grant from the input method. When it is set, the
        // permission is requested first and the platform content info is stored in the extras so
        // the receiver can reach it.
        if ((flags & 1) != 0) {
            try {
                inputContentInfoWrapper.getClass();
                InputContentInfoWrapper.Impl impl = inputContentInfoWrapper.impl;
                try {
                    ((InputContentInfoWrapper.PlatformWrapper) impl).requestPermission();
                } catch (InputContentInfoCompat$IOException e) {
                }
            } catch (Exception e) {
                // If requesting the permission throws, the content is refused, so the view is
                // never handed a URI it could not read.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo;
            try {
                inputContentInfo = ((InputContentInfoWrapper.PlatformWrapper) inputContentInfoWrapper.impl).info;
            } catch (InputContentInfoCompat$IOException e) {
                inputContentInfo = null;
            }
            // The caller's bundle is copied instead of written to, so the added content-info key
            // stays out of the IME's own bundle. A null bundle gets a fresh empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        inputContentInfoWrapper.getClass();
        InputContentInfoWrapper.Impl impl = inputContentInfoWrapper.impl;
        ClipDescription description = null;
        try {
            InputContentInfoWrapper.PlatformWrapper platformWrapper = (InputContentInfoWrapper.PlatformWrapper) impl;
            platformWrapper.getClass();
            description = platformWrapper.info.getDescription();
        } catch (InputContentInfoCompat$IOException e) {
        }
        Uri contentUri = null;
        try {
            InputContentInfoWrapper.PlatformWrapper platformWrapper = (InputContentInfoWrapper.PlatformWrapper) impl;
            platformWrapper.getClass();
            contentUri = platformWrapper.info.getContentUri();
        } catch (InputContentInfoCompat$IOException e) {
        }
        // The content URI becomes the single item of the clip, labelled with the description from
        // the IME.
        ClipData clipData = new ClipData(description, new ClipData.Item(contentUri));
        o0.c_2.a_2 builder = new o0.c_2.a_2(clipData, 2);
        Uri linkUri = null;
        try {
            InputContentInfoWrapper.PlatformWrapper platformWrapper = (InputContentInfoWrapper.PlatformWrapper) impl;
            platformWrapper.getClass();
            linkUri = platformWrapper.info.getLinkUri();
        } catch (InputContentInfoCompat$IOException e) {
        }
        try {
            // The link URI read from the content info is attached to the payload alongside the
            // clip and the extras.
            builder.a.a(linkUri);
        } catch (ContentInfoCompat$ArrayOutOfBoundsException e) {
            builder = null;
        }
        builder.getClass();
        try {
            builder.a.setExtras(bundle);
        } catch (ContentInfoCompat$ArrayOutOfBoundsException e) {
            builder = null;
        }
        builder.getClass();
        try {
            contentInfo = builder.a.build();
        } catch (ContentInfoCompat$ArrayOutOfBoundsException e) {
        }
        // A non-null return makes this method return false. ContentInputConnection then forwards
        // the commit to the wrapped connection.
        if (c0_2.r(view, contentInfo) != null) {
            handled = false;
        }
        return handled;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument differs by branch: a Cursor for type 1, a trigger string for type 4, and a
        // Boolean for the default branch, which does not read it.
        switch (this.type) {
            case 1: {
                s_2 eventStore = (s_2) this.target;
                Cursor cursor = (Cursor) obj;
                a6.b_2 storeConstant = s_2.F;
                eventStore.getClass();
                try {
                    // Each row holds a count in column 0 and a log source in column 1. Every row
                    // is passed to eventStore.a together with the MAX_RETRIES_REACHED reason, and
                    // an empty cursor makes no calls.
                    while (cursor.moveToNext()) {
                        int droppedCount = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        eventStore.a(droppedCount, g6.c_2.b_2.MAX_RETRIES_REACHED, logSource);
                    }
                } catch (SQLiteEventStore$NullPointerException e) {
                }
                return null;
            }
            case 4: {
                // Builds the campaign chain for the given trigger from the manager's stored
                // sources, executor, installations and device flags, and returns it.
                h0_2 manager = (h0_2) this.target;
                String trigger = (String) obj;
                Executor executor = manager.o;
                nc.d_2 installations = manager.m;
                d1_2 deviceHelper = manager.k;
                th.e_2 campaigns = null;
                try {
                    // The cached campaigns are paired below with a resume step that yields
                    // emptyMaybe, so an error in the cached source gives no value instead of
                    // ending the chain.
                    i_2 cachedCampaigns = manager.c.a().e(new r_2(1)).c(new b6.b_2());
                    i_2 emptyMaybe = i_2.f();
                    cachedCampaigns.getClass();
                    i_2 cachedOrEmpty = null;
                    try {
                        x7.a_2.k0("next is null", emptyMaybe);
                        ai.a_2.f_2 functionsDefault = ai.a_2.a;
                        ai.a_2.g_2 resumeWithEmpty = null;
                        try {
                            resumeWithEmpty = new ai.a_2.g_2<>(emptyMaybe);
                        } catch (Functions$ArrayOutOfBoundsException e) {
                        }
                        x7.a_2.k0("resumeFunction is null", resumeWithEmpty);
                        cachedOrEmpty = new p_2<>(cachedCampaigns, resumeWithEmpty);
                    } catch (Maybe$IOException e) {
                    }
                    z_2 cacheStep = new z_2(0, manager);
                    a1_2 errorStep = new a1_2(2, manager);
                    n_2 triggerStep = new n_2(manager, 3, trigger);
                    du tracker = new du();
                    a0_2 campaignFetcher = new a0_2(manager, trigger, errorStep, triggerStep, tracker);
                    // Stored impressions get the same treatment, resuming with a chain built from
                    // qd.b_2.L() when the stored read fails.
                    i_2 impressions = manager.g.b().c(new b0_2(0)).b(qd.b_2.L());
                    i_2 defaultImpressions = i_2.i(qd.b_2.L());
                    impressions.getClass();
                    i_2 impressionsOrDefault = null;
                    try {
                        x7.a_2.k0("next is null", defaultImpressions);
                        ai.a_2.f_2 functionsDefault = ai.a_2.a;
                        ai.a_2.g_2 resumeWithDefault = null;
                        try {
                            resumeWithDefault = new ai.a_2.g_2<>(defaultImpressions);
                        } catch (Functions$ArrayOutOfBoundsException e) {
                        }
                        x7.a_2.k0("resumeFunction is null", resumeWithDefault);
                        impressionsOrDefault = new p_2<>(impressions, resumeWithDefault);
                    } catch (Maybe$IOException e) {
                    }
                    // The installation id and token tasks are each adapted on the manager's
                    // executor, then zipped into one value and observed on the scheduler held by
                    // manager.f.
                    u_2 idTask = installations.getId();
                    fi.c_2 idMaybe = null;
                    try {
                        h_2 idSource = new h_2(idTask, 3, executor);
                        try {
                            idMaybe = new fi.c_2<>(idSource);
                        } catch (Maybe$IOException e) {
                        }
                    } catch (InAppMessageStreamManager$Exception e) {
                    }
                    u_2 tokenTask = installations.a();
                    fi.c_2 tokenMaybe = null;
                    try {
                        h_2 tokenSource = new h_2(tokenTask, 3, executor);
                        try {
                            tokenMaybe = new fi.c_2<>(tokenSource);
                        } catch (Maybe$IOException e) {
                        }
                    } catch (InAppMessageStreamManager$Exception e) {
                    }
                    v_2 zipped = i_2.m(idMaybe, tokenMaybe, new f_2(3));
                    th.p_2 scheduler = manager.f.a;
                    zipped.getClass();
                    o_2 observed = null;
                    try {
                        x7.a_2.k0("scheduler is null", scheduler);
                        observed = new o_2<>(zipped, scheduler);
                    } catch (Maybe$IOException e) {
                    }
                    // fetchStep combines the manager with the zipped id and token chain. Both
                    // paths below feed the impressions into it.
                    androidx.fragment.app.h_2 fetchStep = new androidx.fragment.app.h_2(manager, 4, observed);
                    boolean forceFetch = false;
                    try {
                        // The two device flags decide whether to bypass the cache. When
                        // deviceHelper.c is set, only the ON_FOREGROUND trigger forces a fetch;
                        // otherwise deviceHelper.b alone decides. For example, c true with trigger
                        // ON_FOREGROUND forces, and c true with any other trigger uses the cache.
                        forceFetch = deviceHelper.c ? trigger.equals("ON_FOREGROUND") : deviceHelper.b;
                    } catch (InAppMessageStreamManager$Exception e) {
                    }
                    if (forceFetch) {
                        androidx.activity.s_2.l0(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(deviceHelper.b), Boolean.valueOf(deviceHelper.c)));
                        // The forced path skips the cached campaigns: impressions go through
                        // fetchStep and then the campaign fetcher.
                        i_2 pipeline = impressionsOrDefault.h(fetchStep).h(campaignFetcher);
                        pipeline.getClass();
                        try {
                            // A chain that is already a bi.b_2 is converted with d(), and any
                            // other is wrapped in t_2. Both paths end this way.
                            campaigns = pipeline instanceof bi.b_2 ? ((bi.b_2) pipeline).d() : new t_2<>(pipeline);
                        } catch (Maybe$IOException e) {
                        }
                    } else {
                        androidx.activity.s_2.k0("Attempting to fetch campaigns using cache");
                        // The cache path starts from the cached chain, joins it with l to the
                        // service fetch whose results also pass through cacheStep, and sends the
                        // combined result to the campaign fetcher.
                        i_2 pipeline = cachedOrEmpty.l(impressionsOrDefault.h(fetchStep).e(cacheStep)).h(campaignFetcher);
                        pipeline.getClass();
                        try {
                            campaigns = pipeline instanceof bi.b_2 ? ((bi.b_2) pipeline).d() : new t_2<>(pipeline);
                        } catch (Maybe$IOException e) {
                        }
                    }
                } catch (InAppMessageStreamManager$Exception e) {
                }
                // Stays null if any step inside the outer try throws
                // InAppMessageStreamManager$Exception.
                return campaigns;
            }
            default: {
                // The default branch ignores the Boolean and returns the stored target as it is.
                pd.c_2 result = (pd.c_2) this.target;
                Boolean bool = (Boolean) obj;
                return result;
            }
        }
    }

    @Override
    public final void c(Object obj) {
        PermissionFragment fragment = (PermissionFragment) this.target;
        Boolean granted = (Boolean) obj;
        int requestCode = PermissionFragment.DEFAULT_INDEX;
        try {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Whatever the grant result, the fragment checks its notification permission again;
            // the Boolean itself is never read.
            fragment.checkNotificationPermission();
        } catch (PermissionFragment$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public final void f(mc.b_2 deferred) {
        // Runs once the analytics connector is available. It registers a listener under the clx
        // origin, falls back to the crash origin, and on success installs a new breadcrumb
        // receiver and event logger on the proxy.
        bb.a_2 proxy = (bb.a_2) this.target;
        proxy.getClass();
        cb.d_2 logger = cb.d_2.a;
        logger.getClass();
        try {
            logger.b("AnalyticsConnector now available.", null);
        } catch (Logger$ParseException e) {
        }
        va.a_2 connector = (va.a_2) deferred.get();
        g.t_2 eventLogger = new g.t_2(22, connector);
        bb.b_2 listener = new bb.b_2();
        va.a_2.a_3 handle;
        try {
            // A null handle from clx leads to a second attempt under crash; a non-null handle from
            // crash also logs the suggestion to update the analytics SDK.
            handle = connector.a("clx", listener);
            if (handle == null) {
                logger = cb.d_2.a;
                logger.getClass();
                try {
                    logger.b("Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                } catch (Logger$ParseException e) {
                }
                handle = connector.a("crash", listener);
                if (handle != null) {
                    logger = cb.d_2.a;
                    logger.getClass();
                    try {
                        logger.e("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                                null);
                    } catch (Logger$ParseException e) {
                    }
                }
            }
        } catch (AnalyticsDeferredProxy$Exception e) {
            // A failure while registering is treated like a refused registration and lands in the
            // else branch below.
            handle = null;
        }
        if (handle != null) {
            logger = cb.d_2.a;
            logger.getClass();
            try {
                logger.b("Registered Firebase Analytics listener.", null);
            } catch (Logger$ParseException e) {
            }
            androidx.lifecycle.u_2 receiver = new androidx.lifecycle.u_2(6);
            db.c_2 timedLogger = new db.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // The lock on proxy covers both the replay of its queued handlers onto the new
            // receiver and the swap of proxy.c and proxy.b. Code that also locks proxy therefore
            // sees the handlers moved and both fields replaced together.
            synchronized (proxy) {
                for (eb.a_2 handler : (ArrayList<eb.a_2>) proxy.d) {
                    receiver.setBreadcrumbReceiver(handler);
                }
                try {
                    listener.b = receiver;
                } catch (CrashlyticsAnalyticsListener$NullPointerException e) {
                }
                try {
                    listener.a = timedLogger;
                } catch (CrashlyticsAnalyticsListener$NullPointerException e) {
                }
                proxy.c = receiver;
                proxy.b = timedLogger;
            }
        } else {
            logger = cb.d_2.a;
            logger.getClass();
            try {
                logger.e("Could not register Firebase Analytics listener; a listener is already registered.", null);
            } catch (Logger$ParseException e) {
            }
        }
    }

    @Override
    public final void h(g_2 task) {
        String dataId = null;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = null;
        switch (this.type) {
            // Handles the FCM token task. On success it stores the token and, if a registration is
            // pending, builds a PushManager and sends a consent-info request.
            case 6: {
                FcmActionManagerImpl manager = (FcmActionManagerImpl) this.target;
                if (task.o()) {
                    String token = (String) task.k();
                    try {
                        manager.token = token;
                    } catch (FcmActionManagerImpl$Exception e) {
                    }
                    // Nothing is sent unless a registration is pending, and a null token leaves
                    // pushManager null, which also skips the request.
                    if (manager.registrationPending) {
                        String currentToken = manager.token;
                        PushManager pushManager;
                        if (currentToken != null) {
                            int seed = androidx.activity.r_2.y();
                            String appKey = androidx.activity.r_2.z(seed * 2 % seed == 0 ? "cs88<;<?>>!"
                                    : androidx.activity.r_2.S("Qy=lzswg#`dht(|d+`dm{0~\u00d1\u00aa4\u007fs7klsh<{\u007fx/5\u0081\u00eah",
                                    27), 6);
                            String extra = FcmActionManagerImpl.getRegistrationExtra(manager);
                            PushListener pushListener = manager.pushListener;
                            pushManager = PushManager.create(manager.context, appKey, currentToken, extra, pushListener);
                        } else {
                            pushManager = null;
                        }
                        if (pushManager != null) {
                            try {
                                // Without a network, the listener, if there is one, gets the
                                // LIB_ERR800000001 code with a false result, and no request is
                                // made.
                                if (!new ApiClient(pushManager.context).isNetworkAvailable()) {
                                    PushListener pushListener = pushManager.listener;
                                    if (pushListener != null) {
                                        PushManager.toErrorMessage("LIB_ERR800000001");
                                        pushListener.onPermissionResult("LIB_ERR800000001", false);
                                    }
                                } else {
                                    PreferenceStore store = PreferenceStore.getInstance(pushManager.context);
                                    ConsentInfoRequest consentInfoRequest = new ConsentInfoRequest();
                                    String appKey = pushManager.appKey;
                                    try {
                                        consentInfoRequest.serviceId = appKey;
                                    } catch (InquiryPermissionModel$NullPointerException e) {
                                    }
                                    String packageName;
                                    try {
                                        packageName = pushManager.context.getPackageName();
                                    } catch (APLBase$Exception e) {
                                        packageName = null;
                                    }
                                    try {
                                        consentInfoRequest.packageName = packageName;
                                    } catch (InquiryPermissionModel$NullPointerException e) {
                                    }
                                    SharedPreferences sharedPreferences = store.preferences;
                                    try {
                                        sharedPreferences.getString("KEY_APLBASE_DATA_ID", null);
                                        dataId = sharedPreferences.getString("KEY_APLBASE_DATA_ID", null);
                                    } catch (PreferenceHelper$IOException e) {
                                    }
                                    // The stored data id is added only when it is present and
                                    // non-empty, so a missing id leaves the request's dataId
                                    // unset.
                                    if (!TextUtils.isEmpty(dataId)) {
                                        try {
                                            consentInfoRequest.dataId = dataId;
                                        } catch (InquiryPermissionModel$NullPointerException e) {
                                        }
                                    }
                                    String requestToken = pushManager.token;
                                    try {
                                        consentInfoRequest.registrationId = requestToken;
                                    } catch (InquiryPermissionModel$NullPointerException e) {
                                    }
                                    // The request runs on a new single-thread executor. Calling
                                    // shutdown right after execute lets the queued task finish but
                                    // accepts no more work, so the thread ends once the request
                                    // completes.
                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                    PushManager.RequestCallable callable = pushManager.new RequestCallable(new ConsentInfoRequest[]{consentInfoRequest});
                                    executor.execute(pushManager.new ResultFuture(callable));
                                    executor.shutdown();
                                }
                            } catch (APLBase$Exception e) {
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Handles the remote-config activation result. On success it decodes the app_info
                // JSON into AppInfo, applies it to the activity, and asks StressService to reset
                // its upload time.
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.o()) {
                    try {
                        kotlinx.serialization.json.Json json = mainActivity.json;
                        com.google.firebase.remoteconfig.FirebaseRemoteConfig activityConfig = mainActivity.remoteConfig;
                        if (activityConfig == null) {
                            // throwUninitializedPropertyAccessException always throws, so
                            // remoteConfig is never read as null below. The resulting exception is
                            // caught by the outer catch and logged.
                            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        } else {
                            remoteConfig = activityConfig;
                        }
                        String appInfoJson = remoteConfig.c("app_info");
                        Intrinsics.checkNotNullExpressionValue(appInfoJson, "remoteConfig.getString(AppInfo.KEY)");
                        AppInfo appInfo = json.decodeFromString(AppInfo.Companion.serializer(), appInfoJson);
                        try {
                            mainActivity.applyAppInfo(appInfo);
                        } catch (MainActivity$Exception e) {
                        }
                        StressService.Companion.getClass();
                        Intent intent = StressService.Companion.intent(mainActivity);
                        // The SERVICE_ACTION extra tells the service which action to run; here it
                        // is ACTION_RESET_UPLOAD_TIME, sent after the app info is applied.
                        intent.putExtra("SERVICE_ACTION", "ACTION_RESET_UPLOAD_TIME");
                        StressService.Companion.startService(mainActivity, intent);
                    } catch (Exception e) {
                        AppLog.AppLogHelper helper = AppLog.helper;
                        AppLog.LogLevel level = AppLog.LogLevel.WARN;
                        helper.getClass();
                        AppLog.AppLogHelper.log(e, level);
                    }
                } else {
                    // A failed activation only logs a message; no app info is applied and the
                    // service is not started.
                    AppLog.AppLogHelper.logMessage(AppLog.helper, "RemoteConfig activate failed AppInfo", 4);
                }
                return;
            }
        }
    }

    @Override
    public final Object j(g_2 task) {
        x8.h_2 source = (x8.h_2) this.target;
        ExecutorService executorService = q0_2.a;
        try {
            // Forwards the task outcome to source. When task.o() is true, task.k() goes to d;
            // otherwise a non-null task.j() goes to c; when neither applies, nothing is forwarded.
            // The method returns null in every case.
            if (task.o()) {
                source.d(task.k());
            } else if (task.j() != null) {
                source.c(task.j());
            }
        } catch (Utils$IOException e) {
        }
        return null;
    }

    @Override
    public final void l(Exception exc) {
        LinkedServiceFragment fragment = (LinkedServiceFragment) this.target;
        int requestCode = LinkedServiceFragment.requestCode;
        try {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(exc, "e");
            // Logs the error with its text, then lets the fragment react through
            // onSubscribeFailed.
            AppLog.AppLogHelper.logMessage(AppLog.helper, "There was a problem subscribing. " + exc, 4);
            fragment.onSubscribeFailed();
        } catch (LinkedServiceFragment$ArrayOutOfBoundsException e) {
        }
    }
}
