// Stand-in for the ads SDK's response-info holder (com.google.android.gms.internal.ads.qf0), which
// no registry serves. Written from its caller ResponseInfoStub, which answers each IResponseInfo
// code from these fields: A advertiser (1), B body (2), E images (3), g() icon (4), I extras (5),
// C call to action (6).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.client.AdConfigParcel;
import ads.client.ResponseInfoStub;

import java.util.List;

public class qf0 extends ResponseInfoStub {
    public final String A;
    public final String B;
    public final String C;
    public final List E;
    public final Bundle I;
    private final AdConfigParcel icon;

    public qf0(String advertiser, String body, String callToAction, List images, Bundle extras, AdConfigParcel icon) {
        this.A = advertiser;
        this.B = body;
        this.C = callToAction;
        this.E = images;
        this.I = extras;
        this.icon = icon;
    }

    public final AdConfigParcel g() {
        return icon;
    }

    @Override
    public final Bundle getExtras() {
        return I;
    }

    @Override
    public final String getBody() {
        return B;
    }

    @Override
    public final List getImages() {
        return E;
    }

    @Override
    public final AdConfigParcel getIcon() {
        return g();
    }

    @Override
    public final String getAdvertiser() {
        return A;
    }

    @Override
    public final String getCallToAction() {
        return C;
    }
}
