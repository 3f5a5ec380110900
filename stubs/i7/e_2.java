// Stand-in for the app set SDK's renamed service result (i7.e_2), which no registry serves under
// this name: A the app set ID, B its scope, read from the service's parcel.
package i7;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel source) {
            return new e_2(source.readString(), source.readInt());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public final String A;
    public final int B;

    public e_2(String id, int scope) {
        this.A = id;
        this.B = scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A);
        dest.writeInt(B);
    }
}
