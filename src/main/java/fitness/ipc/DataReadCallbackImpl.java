package fitness.ipc;

import data.DataReadResult;

/**
 * Receiving end of a data read: hands each result that arrives on the binder to the listener it
 * was made with.
 */
public final class DataReadCallbackImpl extends DataReadCallbackStub {
    public interface Listener {
        void onResult(DataReadResult result);
    }

    public final Listener listener;

    public DataReadCallbackImpl(Listener listener) {
        this.listener = listener;
    }

    public void onDataRead(DataReadResult result) {
        this.listener.onResult(result);
    }
}
