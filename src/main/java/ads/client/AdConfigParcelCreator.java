package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzv$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AdConfigParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String trackingUrl = null;
            String adUnit = null;
            String impressionUrl = null;
            String clickUrl = null;
            Bundle extras = null;
            ResponseInfoParcel requestInfo = null;
            String targetUrl = null;
            long timestamp = 0;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch((char)header) {
                    case '\u0001':
                        adUnit = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0002':
                        timestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case '\u0003':
                        requestInfo = SafeParcelReader.createParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                        break;
                    case '\u0004':
                        extras = SafeParcelReader.createBundle(parcel, header);
                        break;
                    case '\u0005':
                        clickUrl = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0006':
                        impressionUrl = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\u0007':
                        trackingUrl = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\b':
                        targetUrl = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdConfigParcel(adUnit, timestamp, requestInfo, extras, clickUrl, impressionUrl, trackingUrl, targetUrl);
        } catch (zzv$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
