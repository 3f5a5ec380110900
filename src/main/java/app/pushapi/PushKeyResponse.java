/*
 * Reply holder that adds the data id and permission flag read during push key registration.
 */
package app.pushapi;

import com.google.android.gms.internal.ads.b80;

public final class PushKeyResponse extends b80 {
    public String dataId;
    public String permissionFlag;
    public PushKeyResponse() {
        super(2);
    }
}
