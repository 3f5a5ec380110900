// Stand-in for Firebase Performance's renamed Timer (com.google.firebase.perf.util.Timer), which
// is not on the class path here: the wall-clock time in microseconds and the monotonic time in
// nanoseconds at which it was made. It is Parcelable, as the session that holds it is.
package id;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class k_2 implements Parcelable {
    public final long wallClockMicros;
    public final long elapsedRealtimeNanos;

    public k_2() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), System.nanoTime());
    }

    k_2(long wallClockMicros, long elapsedRealtimeNanos) {
        this.wallClockMicros = wallClockMicros;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(wallClockMicros);
        out.writeLong(elapsedRealtimeNanos);
    }

    public static final Creator<k_2> CREATOR = new Creator<k_2>() {
        @Override
        public k_2 createFromParcel(Parcel in) {
            return new k_2(in.readLong(), in.readLong());
        }

        @Override
        public k_2[] newArray(int size) {
            return new k_2[size];
        }
    };
}
