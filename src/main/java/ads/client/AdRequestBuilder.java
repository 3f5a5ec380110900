/*
 * Mutable holder of request settings whose build method turns them into an AdRequestParcel. The
 * version code is fixed at 8, and every parcel slot the builder has no field for gets null, false
 * or -1.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm$ArrayOutOfBoundsException;

import app.ads.RequestTypes;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();
    public boolean testDevice = false;
    public int tagForChildDirected = -1;
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final ArrayList categoryExclusions = new ArrayList();
    public int maxAdContentRating = -1;
    public String contentUrl = null;
    public final ArrayList targetingPackages = new ArrayList();
    public int timeoutMillis = 60000;
    public final int requestSource = RequestTypes.Type.DEFAULT.value;

    public final AdRequestParcel build() {
        try {
            // reading CREATOR makes sure the parcel class is initialised
            Object creator = AdRequestParcel.CREATOR;
            // The parcel constructor stores these bundles and lists as given, so later edits to
            // the builder show up in parcels already built. The builder's contentUrl goes into the
            // parcel's mediationRequestId slot and timeoutMillis (60000 by default) into its
            // orientation slot, while the parcel's own contentUrl is always null.
            return new AdRequestParcel(8, -1L, this.extras, -1, this.keywords, this.testDevice, this.tagForChildDirected, false, null, null, null, null, this.networkExtras, this.customTargeting, this.categoryExclusions, null, null, false, null, this.maxAdContentRating, this.contentUrl, this.targetingPackages, this.timeoutMillis, null, this.requestSource);
        } catch (zzm$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
