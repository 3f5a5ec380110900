// Stand-in for the app set SDK's renamed request parameters (i7.c_2), which no registry serves
// under this name: the SDK version and the calling package, written to the service's parcel.
package i7;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final String A;
    public final String B;

    public c_2(String version, String packageName) {
        this.A = version;
        this.B = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A);
        dest.writeString(B);
    }
}
