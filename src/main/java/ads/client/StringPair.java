/*
 * Parcelable key/value pair of strings, written with SafeParcelWriter under field ids 1 and 2 and
 * read back through CREATOR. CREATOR is null if creating it raises zzc$ArrayOutOfBoundsException.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import safeparcel.SafeParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends SafeParcelBase {
    public static final Parcelable.Creator<StringPair> CREATOR;

    static {
        StringPairCreator creator = null;
        try {
            creator = new StringPairCreator();
        } catch (zzc$ArrayOutOfBoundsException ignored) {
        }
        CREATOR = creator;
    }

    public final String key;
    public final String value;
    
    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        try {
            String key = this.key;
            
            // The header position from beginObjectHeader is passed to finishObjectHeader so the
            // total size can be filled in after both strings. The false argument means a null key
            // or value is left out of the parcel instead of being written as null.
            int header = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeString(dest, 1, key, false);
            SafeParcelWriter.writeString(dest, 2, this.value, false);
            
            try {
                SafeParcelWriter.finishObjectHeader(dest, header);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException ignored) {
            }
        } catch (zzc$ArrayOutOfBoundsException ignored) {
        }
    }
}
