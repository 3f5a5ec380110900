/*
 * Result intent carrying only a numeric code, with every other extra empty.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.content.Intent;

public final class ResultIntent extends Intent{
    public ResultIntent(int resultCode) {
        super();
        putExtra("result", resultCode);
        // The cast picks the String overload; a bare null would be ambiguous.
        putExtra("id", (String)null);
        putExtra("isDefault", false);
        putExtra("hasMsn", false);
        putExtra("authStatus", false);
    }
}
