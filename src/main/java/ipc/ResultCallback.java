package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The result-receiver binder interface a CallbackHolder carries: Stub is the local end that a
 * holder parcels, Stub.Proxy wraps a binder from another process.
 */
public interface ResultCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    class Stub extends Binder implements ResultCallback {
        /** Transaction code of the one call the interface carries (send). */
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ResultCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
