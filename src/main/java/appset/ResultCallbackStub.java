/*
 * Mode-0 callback that handles transaction 1 from the app set service. It reads an optional Status
 * and an optional result, builds an i7.b_2 from the result's A and B fields, and completes the
 * completion source of the owning AppSetResultCallback.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.s_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Status$NullPointerException;
import com.google.android.gms.common.api.internal.TaskUtil$ArrayOutOfBoundsException;
import com.google.android.gms.internal.appset.zzc$ParseException;
import com.google.android.gms.internal.appset.zze$ParseException;

public abstract class ResultCallbackStub extends CallbackStub {
	public ResultCallbackStub() {
		super("com.google.android.gms.appset.internal.IAppSetIdCallback", 0);
	}

	@Override
	public final boolean onTransactBasic(int code, Parcel parcel) {
		Status status;
		i7.e_2 result;
		if (code == 1) {
			try {
				Parcelable.Creator<Status> statusCreator = Status.CREATOR;
				int defaultValue = Constants.DEFAULT;
				i7.b_2 info = null;
				try {
					// Each parcelable is preceded by an int; 0 means it is absent and reads as
					// null.
					status = parcel.readInt() != 0 ? statusCreator.createFromParcel(parcel) : null;
				} catch (zzc$ParseException e) {
					status = null;
				}
				Parcelable.Creator<i7.e_2> resultCreator = i7.e_2.CREATOR;
				try {
					result = parcel.readInt() != 0 ? resultCreator.createFromParcel(parcel) : null;
				} catch (zzc$ParseException e) {
					result = null;
				}
				// The cast requires every subclass to be an AppSetResultCallback; any other
				// subclass fails here with ClassCastException.
				AppSetResultCallback callback = (AppSetResultCallback) this;
				// A missing result leaves info null, so a successful status completes the task
				// with null.
				if (result != null) {
					info = new i7.b_2(result.A, result.B);
				}
				x8.h_2 completionSource = callback.completionSource;
				try {
					// a non-positive status code counts as success
					boolean success;
					try {
						success = status.getStatusCode() <= 0;
					} catch (Status$NullPointerException e) {
						success = false;
					}
					// Example: status code 0 completes the task with info; status code 17 fails it
					// with the exception s_2.T builds from the status.
					if (success) {
						completionSource.b(info);
					} else {
						completionSource.a(s_2.T(status));
					}
				} catch (TaskUtil$ArrayOutOfBoundsException e) {
				}
				return true;
			} catch (zze$ParseException e) {
				return false;
			}
		}
		// Any other transaction code is reported as unhandled.
		return false;
	}
}
