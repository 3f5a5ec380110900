/*
 * Binder base class for incoming callbacks. The constructor attaches the IAppSetIdCallback
 * descriptor unless mode is 1, in which case it attaches the given descriptor. onTransact routes
 * on mode: 0 goes to onTransactBasic with code and data, any other mode to onTransactExtended with
 * the reply and flags. Both routes check the interface token for codes up to 0xFFFFFF.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.appset.zzb$ParseException;

public class CallbackStub extends Binder implements IInterface {
	public final int mode;

	/**
	 * ResultCallbackStub passes mode 0, so the descriptor argument only takes effect for mode 1.
	 */
	public CallbackStub(String descriptor, int mode) {
		this.mode = mode;
		if (mode != 1) {
			attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
		} else {
			attachInterface(this, descriptor);
		}
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		int variant = this.mode;
		boolean onTransactBasic;
		boolean onTransactExtended;
		switch (variant) {
			case 0:
				try {
					// codes above 0xFFFFFF are left to the base Binder first
					if (code > 16777215) {
						if (super.onTransact(code, data, reply, flags)) {
							return true;
						}
					} else {
						// enforceInterface rejects a Parcel whose interface token does not match
						// this binder's descriptor.
						data.enforceInterface(getInterfaceDescriptor());
					}
					onTransactBasic = onTransactBasic(code, data);
					return onTransactBasic;
				} catch (zzb$ParseException e) {
					// A ParseException is reported to the binder as an unhandled transaction.
					return false;
				}
			default:
				if (code > 16777215) {
					if (super.onTransact(code, data, reply, flags)) {
						return true;
					}
				} else {
					data.enforceInterface(getInterfaceDescriptor());
				}
				onTransactExtended = onTransactExtended(code, data, reply, flags);
				return onTransactExtended;
		}
	}

	/**
	 * Both base hooks throw a NullPointerException, so a subclass must override the hook its mode
	 * calls.
	 */
	public boolean onTransactExtended(int code, Parcel data, Parcel reply, int flags) {
		throw null;
	}

	public boolean onTransactBasic(int code, Parcel data) {
		throw null;
	}
}
