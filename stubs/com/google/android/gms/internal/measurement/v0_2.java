// Stand-in for the bundle receiver of Google Play services measurement
// (com.google.android.gms.internal.measurement.v0_2), which no registry serves: the callback a
// measurement call answers through, with one Bundle (or null when there is nothing to report).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface v0_2 {
    /** Delivers the reply; a remote receiver may fail with RemoteException. */
    void P1(Bundle bundle) throws RemoteException;
}
