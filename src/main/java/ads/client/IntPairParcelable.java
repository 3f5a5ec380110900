/*
 * An immutable pair of ints, width and height, written in SafeParcel format as field 1 and field
 * 2. It is read back through CREATOR, which is an IntPairCreator. The field ids written here must
 * match the ones that creator dispatches on.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzff$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import app.parcel.SafeParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntPairParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<IntPairParcelable> CREATOR;
   public final int width;
   public final int height;

   public IntPairParcelable(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public IntPairParcelable() {
      throw null;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      try {
         int width = this.width;
         // beginObjectHeader returns a position that finishObjectHeader later fills with the
         // object's length, so every field write must happen between the two calls.
         int header = SafeParcelWriter.beginObjectHeader(parcel);
         SafeParcelWriter.writeInt(parcel, 1, width);
         SafeParcelWriter.writeInt(parcel, 2, this.height);
         try {
            SafeParcelWriter.finishObjectHeader(parcel, header);
         } catch (SafeParcelWriter$ArrayOutOfBoundsException e) {
         }
      } catch (zzff$ParseException e) {
      }
   }

   static {
      CREATOR = new IntPairCreator();
   }
}
