/*
 * f20 implementation that turns a binder into an OutOfContextTesterCreator. It reuses a
 * same-process object under the IOutOfContextTesterCreator descriptor, or wraps the binder in a
 * new one. The shared INSTANCE is what OutOfContextTesterBroker passes to g20.a.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzab$ParseException;
import com.google.android.gms.internal.ads.f20;

public final class OutOfContextTesterCreatorLoader implements f20 {
    @Override
    public final Object a(IBinder binder) {
        if (binder != null) {
            try {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                return queryLocalInterface instanceof OutOfContextTesterCreator ? (OutOfContextTesterCreator)queryLocalInterface : new OutOfContextTesterCreator(binder);
            }
            catch (zzab$ParseException ex) {
                return null;
            }
        }
        return null;
    }

    /**
     * Built once in the static block; stays null if the constructor throws the zzab exception.
     */
    public static final OutOfContextTesterCreatorLoader INSTANCE;

    static {
        OutOfContextTesterCreatorLoader instance = null;
        try {
            instance = new OutOfContextTesterCreatorLoader();
        }
        catch (zzab$ParseException ex) {
        }
        INSTANCE = instance;
    }
}
