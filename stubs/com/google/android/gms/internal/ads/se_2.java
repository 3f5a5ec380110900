// Stand-in for the ads SDK's app-event listener (com.google.android.gms.internal.ads.se_2), which no
// registry serves. Written from its caller: AppEventListenerStub hands each received event to L3,
// which delivers it to onAppEvent.
package com.google.android.gms.internal.ads;

import ads.client.AppEventListenerStub;

public abstract class se_2 extends AppEventListenerStub {
    public final void L3(String name, String info) {
        onAppEvent(name, info);
    }
}
