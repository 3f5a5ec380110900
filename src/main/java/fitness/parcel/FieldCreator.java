/*
 * Rebuilds a Field from a SafeParcel-encoded Parcel: a string at field 1, an int at field 2 and an
 * optional Boolean at field 3, which is decoded inline so that a zero size can mean null. Unlike
 * the other creators here, nothing wraps the whole read, so exceptions from the header check, the
 * readers or ensureAtEnd reach the caller.
 */
package fitness.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ArrayOutOfBoundsException;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Boolean field3 = null;
        String field1 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // Optional boolean: a field of size zero stands for null
                    try {
                        // readSize gives the byte size of field 3 from its header: 0 means null, 4
                        // means one int follows, and any other size throws a ParseException that
                        // names the size.
                        int size = SafeParcelReader.readSize(parcel, header);
                        if (size != 0) {
                            if (size != 4) throw new SafeParcelReader.ParseException("Expected size 4 got " + size, parcel);
                            // Any nonzero int decodes as true, so 1 and 7 both give TRUE and 0
                            // gives FALSE.
                            field3 = parcel.readInt() != 0;
                        } else {
                            field3 = null;
                            // This break leaves the switch at once, with the same effect as the
                            // break after the try.
                            break;
                        }
                    } catch (SafeParcelReader$ArrayOutOfBoundsException ex) {
                        // If the size or value read throws
                        // SafeParcelReader$ArrayOutOfBoundsException, field3 becomes null and the
                        // loop goes on from the current position.
                        field3 = null;
                    }
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Field(field2, field3, field1);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a Field array of the given length with all slots null.
        return new Field[size];
    }
}
