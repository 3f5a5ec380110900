/*
 * Registers one global-layout listener on two view tree observers: the activity window's decor
 * view, and the given root view through a y20 wrapper. attach does this once, and the attached
 * flag turns later calls into no-ops.
 */
package ads.network;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.sync.AppGlobals;

import com.google.android.gms.internal.ads.x20;
import com.google.android.gms.internal.ads.y20;

public final class GlobalLayoutWatcher {
    public final View rootView;
    public final ViewTreeObserver.OnGlobalLayoutListener result;
    public boolean resumed;
    public boolean attached;
    public boolean visible;
    public Activity activity;

    public GlobalLayoutWatcher(Activity activity, View rootView, ViewTreeObserver.OnGlobalLayoutListener result) {
        this.activity = activity;
        this.rootView = rootView;
        this.result = result;
    }

    public final void attach()
    {
        // Guard so the listener is added only once per watcher; a second attach returns without
        // registering again.
        if (!attached)
        {
            Activity currentActivity = activity;
            ViewTreeObserver.OnGlobalLayoutListener listener = result;
            // No activity, no window or no decor view each skip the decor registration without
            // failing, and the root view registration below still runs.
            if (currentActivity != null) {
                Window window = currentActivity.getWindow();
                View decorView = window == null ? null : window.getDecorView();
                ViewTreeObserver observer = decorView == null ? null : decorView.getViewTreeObserver();
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(listener);
                }
            }

            x20 config = AppGlobals.instance.config;
            // Also register the listener on the root view's own observer.
            y20 rootObserver = new y20(rootView, listener);
            // y20.f() supplies the observer to register with; when it returns null, the root
            // registration is skipped but attached still becomes true.
            ViewTreeObserver viewObserver = rootObserver.f();
            if (viewObserver != null) {
                rootObserver.n(viewObserver);
            }
            attached = true;
            return;
        }
    }
}
