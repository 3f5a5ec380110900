/*
 * Carries a ResultCallback binder across a Parcel. Reading takes the strong binder from the parcel
 * and uses the in-process ResultCallback when queryLocalInterface returns one, or wraps the binder
 * in a Stub.Proxy otherwise. Writing creates a local CallbackStub the first time the callback is
 * missing, then writes that stub's binder. CREATOR is the Parcelable factory the platform uses to
 * rebuild instances from a parcel.
 */
package ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver$ArrayOutOfBoundsException;

public class CallbackHolder implements Parcelable {

    public static final Creator<CallbackHolder> CREATOR;

    static {
        Creator<CallbackHolder> creator = null;
        try {
            creator = new Creator<CallbackHolder>() {
                @Override
                public final CallbackHolder createFromParcel(Parcel in) {
                    CallbackHolder holder = null;
                    try {
                        holder = new CallbackHolder(in);
                    } catch (ResultReceiver$ArrayOutOfBoundsException ignored) {
                    }
                    return holder;
                }

                @Override
                public final CallbackHolder[] newArray(int size) {
                    try {
                        return new CallbackHolder[size];
                    } catch (ResultReceiver$ArrayOutOfBoundsException ignored) {
                        return null;
                    }
                }
            };
        } catch (ResultReceiver$ArrayOutOfBoundsException ignored) {
        }
        CREATOR = creator;
    }

    public ResultCallback callback;

    public CallbackHolder(Parcel input) {
        // A null binder in the parcel leaves callback null, and writeToParcel later replaces it
        // with a local stub.
        IBinder binder = input.readStrongBinder();
        int transactionCode = ResultCallback.Stub.TRANSACTION_CODE;
        ResultCallback receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local implementation when the binder lives in this process, otherwise a proxy
            IInterface local = binder.queryLocalInterface(ResultCallback.DESCRIPTOR);
            receiver = local != null && local instanceof ResultCallback ? (ResultCallback) local : new ResultCallback.Stub.Proxy(binder);
        }
        callback = receiver;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public final synchronized void writeToParcel(Parcel dest, int flags) {
        if (callback == null) {
            callback = new CallbackStub();
        }
        dest.writeStrongBinder(callback.asBinder());
    }

    public final class CallbackStub extends ResultCallback.Stub {
    }

}
