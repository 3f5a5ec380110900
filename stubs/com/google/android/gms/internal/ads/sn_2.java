// Stand-in for the ads SDK's ad-manager-loaded listener (com.google.android.gms.internal.ads.sn_2), which no
// registry serves. Written from its caller AdTaskRunnable; J0 tells it the ad manager that loaded, with the wrapped view.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import ads.client.AdServiceInterface;
import app.dynamic.ObjectWrapper;

public interface sn_2 extends IInterface {
    void J0(AdServiceInterface adManager, ObjectWrapper view);
}
