/*
 * Sends out-of-context test requests across a Binder: the constructor ties the proxy to the remote
 * object under the IOutOfContextTester descriptor, and sendOutOfContextTest packs a string and two
 * wrappers into a parcel from k0 and passes it to m0 with 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdh$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

import app.dynamic.ObjectWrapper;

public final class OutOfContextTesterProxy extends de_2
        implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void sendOutOfContextTest(String text, ObjectWrapper firstWrapper, ObjectWrapper secondWrapper) {
        try {
            Parcel data = k0();
            // Write order fixes the layout the receiver reads: string, first wrapper, second
            // wrapper.
            data.writeString(text);
            fe_2.f(data, firstWrapper);
            fe_2.f(data, secondWrapper);
            m0(data, 1);
        } catch (zzdh$ParseException e) {
        }
    }
}
