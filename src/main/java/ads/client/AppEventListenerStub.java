/*
 * Handles incoming binder transactions for the IAppEventListener descriptor and turns transaction
 * 1 into an L3 call on this object, passing the event name and its info string. L4 casts this to
 * se_2, so a subclass that is not an se_2 throws ClassCastException there.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzca$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.se_2;

public abstract class AppEventListenerStub extends ee_2 implements OnAppEventListener {
    public static final int TRANSACTION_onAppEvent = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean L4(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Code 1 is the only handled transaction. If zzca$ParseException is thrown, the case
            // falls through to default and reports false, as it does for any unknown code.
            case 1: {
                try {
                    String name = data.readString();
                    String info = data.readString();
                    fe_2.c(data);
                    ((se_2) this).L3(name, info);
                    reply.writeNoException();
                    return true;
                } catch (zzca$ParseException e) {
                }
            }
            default:
                return false;
        }
    }
}
