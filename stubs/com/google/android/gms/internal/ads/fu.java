// Stand-in for the ads SDK's mediation listener bridge (com.google.android.gms.internal.ads.fu),
// which no registry serves. Written from its caller AdEventForwarder2: a holds the remote adapter
// listener, whose o() reports the ad closed and p() the ad opened.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import z6.AdWrapper;

public class fu implements AdWrapper {
    public final Listener a;

    public fu(Listener listener) {
        this.a = listener;
    }

    /** The remote adapter listener. */
    public interface Listener extends IInterface {
        void o() throws RemoteException;

        void p() throws RemoteException;
    }
}
