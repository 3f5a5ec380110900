/*
 * Rebuilds a SignInConfiguration from a SafeParcel-encoded parcel. It reads the object header to
 * learn where the object ends, then walks field headers until that position. Field 2 is the
 * package name and field 5 the sign-in options. Every other field is skipped, so extra fields are
 * tolerated.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.zbu$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
          // The returned value is the end position of this object's data, which bounds the loop
          // below.
          int end = SafeParcelReader.validateObjectHeader(parcel);
  
          String packageName = null;
  
          GoogleSignInOptions options = null;
  
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; a header of
            // 0x00080005 gives 5.
            char fieldId = (char)header;
            if (fieldId != '\002') {
              if (fieldId != '\005') {
                // Skipping uses the header to move past the field's payload, so the loop resumes
                // at the next header.
                SafeParcelReader.skipUnknownField(parcel, header);
              } else {
                options = (GoogleSignInOptions)SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
              } 
            } else {
              packageName = SafeParcelReader.createString(parcel, header);
            } 
          } 
          // ensureAtEnd checks that the position landed exactly at end, catching a payload that
          // overran the declared size.
          SafeParcelReader.ensureAtEnd(parcel, end);
          // Any field absent from the parcel stays null in the result.
          return new SignInConfiguration(packageName, options);
        } catch (zbu$ArrayOutOfBoundsException e){}
         return null;
        }
  
    @Override
    public final Object[] newArray(int i) {
      // Returns a SignInConfiguration array of the requested length with every slot null.
      return new SignInConfiguration[i];
    }
}
