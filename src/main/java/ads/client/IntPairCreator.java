/*
 * Rebuilds an IntPairParcelable from a SafeParcel-format parcel. It reads the object header to
 * find where the object ends, then walks the fields up to that point. Field 1 becomes width, field
 * 2 becomes height, and unknown fields are skipped, so a missing field stays 0. A parse exception
 * yields null instead of an object.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfg$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      try {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         int width = 0;
         int height = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header int, which the char cast keeps. A
            // header whose low half is 2 is routed to height.
            char fieldId = (char) header;
            if (fieldId == 1) {
               width = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
               height = SafeParcelReader.readInt(parcel, header);
            } else {
               SafeParcelReader.skipUnknownField(parcel, header);
            }
         }

         // Checks that reading stopped exactly at the end position taken from the object header.
         SafeParcelReader.ensureAtEnd(parcel, end);
         return new IntPairParcelable(width, height);
      } catch (zzfg$ParseException e) {
         return null;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new IntPairParcelable[size];
   }
}
