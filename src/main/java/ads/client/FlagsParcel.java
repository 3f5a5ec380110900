/*
 * Parcelable holder of three video-option booleans, written with SafeParcelWriter and read back
 * through CREATOR. The VideoOptions constructor maps customControlsRequested, startMuted and
 * clickToExpandRequested to flagOne, flagTwo and flagThree, in that order.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.VideoOptions;

import com.google.android.gms.ads.internal.client.zzfl$ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter$ArrayOutOfBoundsException;

import safeparcel.SafeParcelBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagsParcel extends SafeParcelBase {
    public static final Parcelable.Creator<FlagsParcel> CREATOR;

    static {
        // CREATOR stays null if building the creator raises zzfl$ParseException.
        FlagsParcelCreator creator = null;
        try {
            creator = new FlagsParcelCreator();
        } catch (zzfl$ParseException ignored) {
        }
        CREATOR = creator;
    }

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public FlagsParcel(boolean flag1, boolean flag2, boolean flag3) {
        this.flagOne = flag1;
        this.flagTwo = flag2;
        this.flagThree = flag3;
    }

    public FlagsParcel(VideoOptions options) {
        this(options.customControlsRequested, options.startMuted, options.clickToExpandRequested);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        try {
            boolean flag1 = this.flagOne;
            
            // beginObjectHeader returns the header position that finishObjectHeader later fills
            // with the written size. The booleans use field ids 2, 3 and 4, which a reader matches
            // fields by, so changing an id changes the parcel format.
            int header = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeBoolean(dest, 2, flag1);
            SafeParcelWriter.writeBoolean(dest, 3, flagTwo);
            SafeParcelWriter.writeBoolean(dest, 4, flagThree);
            
            try {
                SafeParcelWriter.finishObjectHeader(dest, header);
            } catch (SafeParcelWriter$ArrayOutOfBoundsException ignored) {
            }
        } catch (zzfl$ParseException ignored) {
        }
    }
}
