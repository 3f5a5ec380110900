/*
 * Reply holder with no fields beyond the inherited result value.
 */
package app.pushapi;

import com.google.android.gms.internal.ads.b80;

public final class OpenResultResponse extends b80 {
    public OpenResultResponse() {
        super(2);
    }
}
