// Stand-in: a failed image request's result (coil's coil.request.ErrorResult) under its renamed
// name; a() is the error drawable, if any.
package m3;

import android.graphics.drawable.Drawable;

public final class e_2 extends h_2 {
    private final Drawable drawable;

    public e_2(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable a() {
        return drawable;
    }
}
