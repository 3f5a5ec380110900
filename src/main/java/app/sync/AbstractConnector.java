/*
 * Abstract base that adds nothing of its own: it passes context, looper, id, callbacks and
 * listener straight to b_2.
 */
package app.sync;

import android.content.Context;
import android.os.Looper;

import q7.b_2;

public abstract class AbstractConnector extends b_2 {
    public AbstractConnector(Context context, Looper looper, int id, b_2.a_2 callbacks, b_2.b_3 listener) {
        super(context, looper, id, callbacks, listener);
    }
}
