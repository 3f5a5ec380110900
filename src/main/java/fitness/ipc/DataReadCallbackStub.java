/*
 * Receives the data-read callback over binder. InterfaceStub.onTransact checks the descriptor and
 * passes the parcel to dispatchTransaction. That method unpacks an optional DataReadResult and
 * hands it, possibly null, to onDataRead on the DataReadCallbackImpl subclass. Only code 1 is
 * handled; any other code returns false, so Binder sees the call as unhandled.
 */
package fitness.ipc;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.internal.fitness.zzbm$Exception;
import com.google.android.gms.internal.fitness.zzc$IOException;

import data.DataReadResult;

public abstract class DataReadCallbackStub extends InterfaceStub implements PrevVersionRepository {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public DataReadCallbackStub() {
        super("com.google.android.gms.fitness.internal.IDataReadCallback");
    }

    @Override // fitness.ipc.InterfaceStub
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        DataReadResult result;
        if (code == 1) {
            try {
                result = null;
                // Reading the field makes sure Defaults is initialized
                int flags = Defaults.DEFAULT_FLAGS;
                try {
                    // A leading int marks presence. Zero means nothing follows and onDataRead gets
                    // null; any other value means a DataReadResult is read from the rest of the
                    // parcel.
                    if (parcel.readInt() != 0) {
                        result = DataReadResult.CREATOR.createFromParcel(parcel);
                    }
                } catch (zzc$IOException unused) {
                }
                try {
                    // Leftover bytes mean the sender wrote more than this reader consumes.
                    // BadParcelableException is not caught here, so it leaves the method before
                    // onDataRead runs.
                    int dataAvail = parcel.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                    }
                } catch (zzc$IOException unused) {
                }
                ((DataReadCallbackImpl) this).onDataRead(result);
                // True tells Binder the transaction was handled.
                return true;
            } catch (zzbm$Exception e) {
            }
        }
        return false;
    }
}
