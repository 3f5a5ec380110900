// Stand-in for the ads SDK's initialization-callback interface (com.google.android.gms.internal.ads.ar),
// which no registry serves. Callers hand it the adapter statuses through y3.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import java.util.List;

public interface ar extends IInterface {
    void y3(List list);
}
