// Stand-in for the ads SDK's view-tree listener registration (com.google.android.gms.internal.ads.y20),
// which no registry serves. Written from its caller GlobalLayoutWatcher: f() gives the observed
// view's live ViewTreeObserver (or null), n(observer) registers the layout listener on it.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public final class y20 {
    private final View view;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;

    public y20(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public final ViewTreeObserver f() {
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer != null && observer.isAlive() ? observer : null;
    }

    public final void n(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(listener);
    }
}
