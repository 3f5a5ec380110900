package com.ixvano.android.idmanager;

import android.os.IInterface;

/**
 * Binder interface of the ID manager app's OIDC callbacks, as named by its descriptor. The app's
 * own binder code (app.ipc) carries the calls; this names the interface and its exception.
 */
public interface IDimServiceAppOIDCCallbacks extends IInterface {

    /** Unchecked exception with no fields, caught around the binder lookups. */
    class Exception extends RuntimeException {
    }
}
