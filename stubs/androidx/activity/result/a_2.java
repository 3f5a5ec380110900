// Stand-in (what it stands in for: the class comment below).
package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for AndroidX's renamed activity result (a_2): A is the result code, B the returned
 * data, as in the served {@link ActivityResult}.
 */
public final class a_2 {
    public final int A;
    public final Intent B;

    public a_2(int resultCode, Intent data) {
        this.A = resultCode;
        this.B = data;
    }
}
