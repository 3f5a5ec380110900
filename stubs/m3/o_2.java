// Stand-in: a successful image request's result (coil's coil.request.SuccessResult) under its
// renamed name; a is the loaded drawable.
package m3;

import android.graphics.drawable.Drawable;

public final class o_2 extends h_2 {
    public final Drawable a;

    public o_2(Drawable drawable) {
        this.a = drawable;
    }
}
