// Stand-in: the options of an image request of the image loading library (coil's
// coil.request.Options) under the renamed name and member the code uses: a is the context the
// request is made in.
package m3;

import android.content.Context;

/**
 * The settings an image request is loaded with.
 */
public class k_2 {
    public final Context a;

    public k_2(Context context) {
        this.a = context;
    }
}
