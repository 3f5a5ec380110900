// Stand-in for the ads SDK's main-thread handler base (com.google.android.gms.internal.ads.pi1),
// which no registry serves. Written from its subclass MainHandler: every message is dispatched
// through a(msg), which subclasses may wrap.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class pi1 extends Handler {
    public pi1(Looper looper) {
        super(looper);
    }

    public void a(Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        a(msg);
    }
}
