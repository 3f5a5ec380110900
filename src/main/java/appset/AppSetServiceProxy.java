/*
 * Caller-side proxy for the app set service. sendRequest writes the interface token, a presence
 * marker, the request and the callback binder into a Parcel. It then sends transaction 1 and waits
 * for the reply. readException rethrows an exception that the remote side reported. Both Parcels
 * are recycled in a finally block, and any Throwable is rethrown unchecked.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.appset.zza$ParseException;
import com.google.android.gms.internal.appset.zzc$ParseException;
import com.google.android.gms.internal.appset.zzg$ParseException;

public final class AppSetServiceProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public AppSetServiceProxy(IBinder iBinder) {
		this.binder = iBinder;
		this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	public final void sendRequest(i7.c_2 request, AppSetResultCallback appSetResultCallback) {
		try {
			try {
				Parcel data;
				try {
					data = Parcel.obtain();
					data.writeInterfaceToken(this.descriptor);
				} catch (zza$ParseException e) {
					data = null;
				}
				int defaultValue = Constants.DEFAULT;
				try {
					// The 1 marks a present parcelable; ResultCallbackStub reads the same
					// convention back with readInt() != 0.
					data.writeInt(1);
					request.writeToParcel(data, 0);
				} catch (zzc$ParseException e) {
				}
				try {
					// The callback travels as a binder, so the service can later call onTransact
					// on it in this process.
					data.writeStrongBinder(appSetResultCallback);
				} catch (zzc$ParseException e) {
				}
				Parcel reply = Parcel.obtain();
				try {
					// Flags 0 make this a two-way call that blocks until the reply Parcel is
					// filled.
					this.binder.transact(1, data, reply, 0);
					reply.readException();
				} finally {
					data.recycle();
					reply.recycle();
				}
			} catch (zzg$ParseException e) {
			}
		} catch (Throwable t) {
			// passes transport errors on without declaring them
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
