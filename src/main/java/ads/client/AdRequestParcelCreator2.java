/*
 * Rebuilds an AdSizeConfig from a SafeParcel-encoded Parcel and supplies the matching array
 * factory. The reader validates the object header to learn where the object ends, then reads field
 * headers up to that position, routing each by field id into a local. Finally it calls the
 * constructor with the fifteen values in field-number order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzr$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            // These defaults (null, 0, false) remain for any field absent from the parcel, so a
            // parcel that omits fields still yields an object.
            String field2 = null;
            AdSizeConfig[] field8 = null;
            int field3 = 0;
            int field4 = 0;
            boolean field5 = false;
            int field6 = 0;
            int field7 = 0;
            boolean field9 = false;
            boolean field10 = false;
            boolean field11 = false;
            boolean field12 = false;
            boolean field13 = false;
            boolean field14 = false;
            boolean field15 = false;
            boolean field16 = false;
            // validateObjectHeader returns the absolute end position of this object's data; the
            // loop stops there rather than at the end of the parcel.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting the header to char keeps its low 16 bits, which hold the field id, and
                // ignores the size bits above. A header whose low half is 8 therefore reaches case
                // 8 whatever length it encodes.
                switch ((char) header) {
                    case 2:
                        field2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        field3 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        field4 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        field5 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 6:
                        field6 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 7:
                        field7 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 8:
                        // Array elements are decoded with AdSizeConfig.CREATOR.
                        field8 = SafeParcelReader.createTypedArray(parcel, header, AdSizeConfig.CREATOR);
                        break;
                    case 9:
                        field9 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 10:
                        field10 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 11:
                        field11 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 12:
                        field12 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 13:
                        field13 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 14:
                        field14 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 15:
                        field15 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 16:
                        field16 = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped using the size in their header, so extra fields
                        // don't break parsing.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading stopped anywhere but exactly at end, for example when a field's
            // declared size disagreed with what was read.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSizeConfig(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
        } catch (zzr$ArrayOutOfBoundsException e) {
            // Only zzr$ArrayOutOfBoundsException becomes null; other exceptions from the reader
            // propagate.
            return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSizeConfig[size];
    }
}
