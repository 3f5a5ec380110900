/*
 * f20 implementation that turns a binder for the ISignalGeneratorCreator descriptor into a
 * creator, exposed through one shared INSTANCE. A null binder gives null, a same-process f10 is
 * reused, and any other binder is wrapped in a new d10.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzad$ParseException;
import com.google.android.gms.internal.ads.d10;
import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.f20;
import com.google.android.gms.internal.ads.zzcag$ArrayOutOfBoundsException;

public final class SignalGeneratorCreatorLoader implements f20 {
    public static final SignalGeneratorCreatorLoader INSTANCE;

    @Override
    public final Object a(IBinder iBinder) {
        // read but not used
        int stubValue = e10.A;
        Object creator;
        if (iBinder == null) {
            creator = null;
        } else {
            try {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                creator = queryLocalInterface instanceof f10 ? (f10)queryLocalInterface : new d10(iBinder);
            }
            catch (zzcag$ArrayOutOfBoundsException e) {
                // A zzcag exception during lookup or wrapping also gives null.
                creator = null;
            }
        }
        return creator;
    }

    static {
        // INSTANCE is final, so this block is its only assignment; it stays null if the
        // constructor throws the zzad exception.
        SignalGeneratorCreatorLoader instance = null;
        try {
            instance = new SignalGeneratorCreatorLoader();
        }
        catch (zzad$ParseException e) {
        }
        INSTANCE = instance;
    }
}
