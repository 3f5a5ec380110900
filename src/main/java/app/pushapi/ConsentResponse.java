/*
 * Reply holder that adds the permission flag ConsentInfoRequest copies from the reply.
 */
package app.pushapi;

import com.google.android.gms.internal.ads.b80;

public final class ConsentResponse extends b80 {
    public String permissionFlag;
    public ConsentResponse() {
        super(2);
    }
}
