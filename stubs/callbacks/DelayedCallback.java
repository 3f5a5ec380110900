// Stand-in for a renamed delayed callback of the ads SDK (callbacks.DelayedCallback), which no
// registry serves. Written from its caller AdTaskRunnable: dispatch runs the callback.
package callbacks;

public abstract class DelayedCallback {
    public abstract void call();

    public static void dispatch(DelayedCallback callback) {
        callback.call();
    }
}
