package app.listeners;

import app.fenvenix.FenveNixClient;

/**
 * Result callback of the SDK's logout calls. kind 1 passes the result code on to target (a
 * {@link FenveNixClient.StatusCallback}); kind 0 ends at the screen that started the logout
 * (target), which waits for no code and ends the user's session in the app
 * ({@link VersionCheckActivity#endSession}) once: the SDK keeps the answered logout's callback
 * pending, and its next call cancels it with -5.
 */
public final class ActionCallback implements FenveNixClient.StatusCallback {

    public final int kind;
    public final Object target;
    private boolean sessionEnded;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(int error) {
        if (kind == 1 && target instanceof FenveNixClient.StatusCallback) {
            ((FenveNixClient.StatusCallback) target).onError(error);
        } else if (kind == 0 && !sessionEnded && target instanceof VersionCheckActivity) {
            sessionEnded = true;
            ((VersionCheckActivity) target).endSession();
        }
    }
}
