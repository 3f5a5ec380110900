package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} running on the given {@link Looper}.
 */
public class CallbackHandler extends Handler {

    /**
     * handleMessage is not overridden here, so messages sent to this handler are dropped.
     */
    public CallbackHandler(Looper main)  {

        super(main);
    }

    /**
     * Hands incoming messages to the given callback.
     */
    public CallbackHandler(Looper main, Handler.Callback callback) {

        super(main, callback);
    }
}
