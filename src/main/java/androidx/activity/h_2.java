/*
 * Runs one of several unrelated deferred actions, chosen by the action code A and applied to the
 * target B, which each branch casts to its expected type. The branches cover recreating an
 * activity (with a reflective path on older platforms), starting background work on a
 * single-thread pool, notifying task listeners, requesting layout, assembling and sending an app
 * start trace, and filling in a transport manager's fields. Exceptions are mostly swallowed per
 * branch, so a failure ends that action silently.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityRecreator$NullPointerException;
import androidx.profileinstaller.ProfileInstallerInitializer$IOException;

import com.airbnb.lottie.LottieTask$IOException;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.metrics.AppStartTrace$ArrayOutOfBoundsException;
import com.google.firebase.perf.transport.TransportManager$ArrayOutOfBoundsException;
import com.google.firebase.perf.v1.TraceMetric$Exception;
import com.google.protobuf.u_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jd.m_2;

import s3.g0_2;
import s3.j0_2;
import s3.k0_2;

public final class h_2 implements Runnable {
    /**
     * Action code: 0 through 5 select explicit cases, and any other value falls to the default
     * branch, which expects an hd.e_2.
     */
    public final int A;
    /**
     * Target of the action, cast inside the branch chosen by A.
     */
    public final Object B;

    public h_2(int action, Object target) {
        this.A = action;
        this.B = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.A;
        Object target = this.B;
        u_2.a_2 messageBuilder = null;
        boolean recreated = true;
        switch (action) {
            case 0:
                // Case 0 only forwards the target to the static i_2.a.
                i_2.a((i_2) target);
                return;
            case 1:
                Activity activity = (Activity) target;
                int compatValue = c0.a_2.c;
                // recreated starts true, so a finishing activity falls through to the early return
                // without being recreated.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and newer always use the plain recreate().
                    if (sdkInt >= 28) {
                        Class<?> recreatorClass = c0.e_2.a;
                        activity.recreate();
                    } else {
                        Class<?> recreatorClass = c0.e_2.a;
                        // The reflective path below API 28 requires c0.e_2.f on API 27, and at
                        // least one of e or d on any of these levels. Otherwise recreated becomes
                        // false and the plain recreate() at the end runs instead.
                        if ((sdkInt != 27 || c0.e_2.f != null) && (c0.e_2.e != null || c0.e_2.d != null)) {
                            try {
                                // The token and activity thread are read through reflected fields,
                                // and a null for either sets recreated to false so that the
                                // fallback runs.
                                Object token = c0.e_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = c0.e_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        c0.e_2.a_2 callbacks = new c0.e_2.a_2(activity);
                                        // The callbacks are registered before the recreate call.
                                        // The finally block posts c0.c_2 with the application and
                                        // callbacks, so it is queued whether the invoke returns or
                                        // throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = c0.e_2.g;
                                        handler.post(new c0.b_2(callbacks, token));
                                        try {
                                            boolean isApi27;
                                            try {
                                                isApi27 = Build.VERSION.SDK_INT == 27;
                                            } catch (ActivityRecreator$NullPointerException ignored) {
                                                isApi27 = false;
                                            }
                                            if (isApi27) {
                                                // API 27 invokes f on the activity thread with the
                                                // token and fixed arguments, and other levels call
                                                // recreate(). Either way the return skips the
                                                // fallback.
                                                c0.e_2.f.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                            return;
                                        } finally {
                                            handler.post(new c0.c_2(application, callbacks));
                                        }
                                    }
                                }
                                recreated = false;
                            } catch (Throwable ignored) {
                                // Any Throwable from the reflective calls, including one raised
                                // after the finally block has posted its cleanup, leads to the
                                // plain recreate() below.
                                recreated = false;
                            }
                        } else {
                            recreated = false;
                        }
                    }
                }
                if (recreated) {
                    return;
                }
                // Fall back to a plain recreate when the reflective path is unavailable or failed.
                activity.recreate();
                return;
            case 2:
                Context context = (Context) target;
                try {
                    // A pool with 0 core threads, at most 1 thread and a keep-alive of 0 runs
                    // g.e_2 off the calling thread, and the worker ends as soon as the queue is
                    // empty.
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new g.e_2(context, 1));
                } catch (ProfileInstallerInitializer$IOException ignored) {
                }
                return;
            case 3:
                k0_2 lottieTask = (k0_2) target;
                ExecutorService executor = k0_2.e;
                lottieTask.getClass();
                try {
                    // A null result d does nothing. A non-null value goes to every listener, and a
                    // null value passes the b field to a().
                    j0_2 taskResult = lottieTask.d;
                    if (taskResult != null) {
                        Object value = taskResult.a;
                        if (value != null) {
                            synchronized (lottieTask) {
                                try {
                                    // Listeners are iterated over a copy of a taken under the
                                    // task's lock, so a listener that changes the list during its
                                    // callback does not disturb the loop.
                                    for (Object listener : new ArrayList<>(lottieTask.a)) {
                                        ((g0_2) listener).onResult(value);
                                    }
                                } catch (LottieTask$IOException ignored) {
                                }
                            }
                        } else {
                            lottieTask.a(taskResult.b);
                        }
                    }
                } catch (LottieTask$IOException ignored) {
                }
                return;
            case 4:
                int bottomAppBarValue = BottomAppBar.J0;
                ((View) target).requestLayout();
                return;
            case 5:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                id.k_2 timer = AppStartTrace.W;
                appStartTrace.getClass();
                try {
                    // The parent trace spans from the point b() to L. The three subtraces chain
                    // consecutive points: b() to J, J to K, and K to L.
                    u_2.a_2 traceBuilder = m_2.c0().C(id.b_2.APP_START_TRACE_NAME.A).z(appStartTrace.b().A).B(appStartTrace.b().b(appStartTrace.L));
                    ArrayList subtraces = new ArrayList(3);
                    subtraces.add((m_2) m_2.c0().C(id.b_2.ON_CREATE_TRACE_NAME.A).z(appStartTrace.b().A).B(appStartTrace.b().b(appStartTrace.J)).s());
                    m_2.b_2 onStartBuilder = m_2.c0();
                    onStartBuilder.C(id.b_2.ON_START_TRACE_NAME.A).z(appStartTrace.J.A).B(appStartTrace.J.b(appStartTrace.K));
                    subtraces.add((m_2) onStartBuilder.s());
                    m_2.b_2 onResumeBuilder = m_2.c0();
                    onResumeBuilder.C(id.b_2.ON_RESUME_TRACE_NAME.A).z(appStartTrace.K.A).B(appStartTrace.K.b(appStartTrace.L));
                    subtraces.add((m_2) onResumeBuilder.s());
                    traceBuilder.getClass();
                    try {
                        // u() is called on the builder before the subtraces are attached with M
                        // and before the session from R.a() is attached with O.
                        traceBuilder.u();
                        m_2.M((m_2) traceBuilder.B, subtraces);
                        messageBuilder = traceBuilder;
                    } catch (TraceMetric$Exception ignored) {
                    }
                    jd.k_2 session = androidx.activity.R.a();
                    messageBuilder.getClass();
                    try {
                        messageBuilder.u();
                        m_2.O((m_2) messageBuilder.B, session);
                    } catch (TraceMetric$Exception ignored) {
                    }
                    // The finished trace is sent through B.e together with the
                    // FOREGROUND_BACKGROUND value.
                    appStartTrace.B.e((m_2) traceBuilder.s(), jd.d_2.FOREGROUND_BACKGROUND);
                } catch (AppStartTrace$ArrayOutOfBoundsException ignored) {
                }
                return;
            default:
                hd.e_2 transportManager = (hd.e_2) target;
                bd.a_2 logger = hd.e_2.R;
                transportManager.getClass();
                try {
                    // The application context is stored first because the package name and the
                    // hd.c_2 built two steps later both read it.
                    Context appContext = transportManager.D.c();
                    transportManager.J = appContext;
                    transportManager.O = appContext.getPackageName();
                    // K must be assigned before H, which is built from K.a(); a() runs only after
                    // all fields are set.
                    transportManager.K = yc.a_2.d();
                    transportManager.L = new hd.c_2(transportManager.J, new id.h_2(100L, 1L, TimeUnit.MINUTES));
                    transportManager.M = xc.a_2.a();
                    transportManager.H = new hd.a_2(transportManager.G, transportManager.K.a());
                    transportManager.a();
                } catch (TransportManager$ArrayOutOfBoundsException ignored) {
                }
                return;
        }
    }
}
