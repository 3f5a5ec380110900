/*
 * Rebuilds a ConditionalUserProperty from a SafeParcel-encoded Parcel. It validates the object
 * header to learn where the object ends, reads tagged fields until that point, and passes them to
 * the constructor in field-number order, 2 through 12. Fields absent from the parcel keep null, 0
 * or false, unknown ids are skipped, and a zzad$IOException during reading yields null instead of
 * an object.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzad$IOException;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            // end is the parcel position just past this object; the loop stops there so data after
            // it is left for the caller.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String stringField2 = null;
            String stringField3 = null;
            UserAttribute userAttribute = null;
            String stringField7 = null;
            EventData eventField12 = null;
            EventData eventField10 = null;
            EventData eventField8 = null;
            long longField9 = 0;
            long longField11 = 0;
            long longField5 = 0;
            boolean flagField6 = false;
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // Each field starts with a header int, and casting it to char keeps its low 16
                // bits, the field id. A header whose low half is 5 is read as the long passed
                // fourth to the constructor.
                switch ((char) readInt) {
                    case 2:
                        stringField2 = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 3:
                        stringField3 = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 4:
                        userAttribute = (UserAttribute) SafeParcelReader.createParcelable(parcel, readInt, UserAttribute.CREATOR);
                        break;
                    case 5:
                        longField5 = SafeParcelReader.readLong(parcel, readInt);
                        break;
                    case 6:
                        flagField6 = SafeParcelReader.readBoolean(parcel, readInt);
                        break;
                    case 7:
                        stringField7 = SafeParcelReader.createString(parcel, readInt);
                        break;
                    case 8:
                        eventField8 = (EventData) SafeParcelReader.createParcelable(parcel, readInt, EventData.CREATOR);
                        break;
                    case 9:
                        longField9 = SafeParcelReader.readLong(parcel, readInt);
                        break;
                    case 10:
                        eventField10 = (EventData) SafeParcelReader.createParcelable(parcel, readInt, EventData.CREATOR);
                        break;
                    case 11:
                        longField11 = SafeParcelReader.readLong(parcel, readInt);
                        break;
                    case 12:
                        eventField12 = (EventData) SafeParcelReader.createParcelable(parcel, readInt, EventData.CREATOR);
                        break;
                    // Skipping an unknown id by its encoded size lets a parcel carrying extra
                    // fields still be read.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            }
            // Confirms reading stopped exactly at end before the object is built.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConditionalUserProperty(stringField2, stringField3, userAttribute, longField5, flagField6, stringField7, eventField8, longField9, eventField10, longField11, eventField12);
        } catch (zzad$IOException unused) {
            return null;
        }
    }

    /**
     * Returns a typed ConditionalUserProperty[] of the requested size, with every slot null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
