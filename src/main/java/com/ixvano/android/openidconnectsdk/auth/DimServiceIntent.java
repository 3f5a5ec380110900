/*
 * Explicit intent naming a fixed package and service class; bindDimService binds with it.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.content.Intent;

public final class DimServiceIntent extends Intent {
    public DimServiceIntent() {
        super();
        this.setClassName("com.ixvano.android.idmanager", "com.ixvano.android.idmanager.DimServiceAppService");
    }
}
