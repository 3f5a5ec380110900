package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;

import app.dynamic.ObjectWrapper;

/**
 * Client side of IOutOfContextTesterCreator, built by OutOfContextTesterCreatorLoader around the
 * creator's binder. Transaction 1 sends the wrapped context and the adapter creator and answers
 * the tester's binder.
 */
public class OutOfContextTesterCreator extends de_2 {
    public OutOfContextTesterCreator(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public OutOfContextTester createOutOfContextTester(ObjectWrapper context, et clientApi) {
        Parcel data = k0();
        fe_2.f(data, context);
        fe_2.f(data, clientApi);
        Parcel reply = l0(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
        return local instanceof OutOfContextTester ? (OutOfContextTester) local : new OutOfContextTesterProxy(binder);
    }
}
