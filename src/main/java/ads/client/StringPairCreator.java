package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzd$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		try {
			int t = SafeParcelReader.validateObjectHeader(parcel);
			String str = null;
			String str2 = null;
			while (parcel.dataPosition() < t) {
				int readInt = parcel.readInt();
				switch ((char) readInt) {
				case '\u0001':
					str = SafeParcelReader.createString(parcel, readInt);
					break;
				case '\u0002':
					str2 = SafeParcelReader.createString(parcel, readInt);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, readInt);
					break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, t);
			return new StringPair(str, str2);
		} catch (zzd$ArrayOutOfBoundsException e) {
			return null;
		}
	}

	@Override
	public final Object[] newArray(int i) {
		return new StringPair[i];
	}
}
