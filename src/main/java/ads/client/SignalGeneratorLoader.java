/*
 * AdCallable that yields a signal generator, holding the context and adapter creator both creation
 * paths need. createRemote asks an AdLoaderBuilderCreator for one, passing the wrapped context,
 * the adapter creator and a fixed integer. createSignalGenerator gets the
 * DynamiteSignalGeneratorCreatorImpl creator through g20.a with
 * SignalGeneratorCreatorLoader.INSTANCE and calls t0 on it. getFallback offers none. Each path
 * returns null instead of throwing when its caught exceptions occur.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzae$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.zzcbq;

import app.dynamic.ObjectWrapper2;

public final class SignalGeneratorLoader extends AdCallable {
    public final Context context;
    public final et adapterCreator;

    public SignalGeneratorLoader(Context context, bt adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override // ads.client.AdCallable
    public final Object createRemote(AdLoaderBuilderCreator adLoaderBuilderCreator) {
        try {
            // A zzae$ParseException from the creator gives null.
            return adLoaderBuilderCreator.newSignalGenerator(ObjectWrapper2.wrap(this.context), this.adapterCreator, 234310000);
        } catch (zzae$ParseException unused) {
            return null;
        }
    }

    @Override // ads.client.AdCallable
    public final Object createSignalGenerator() {
        Context context = this.context;
        ObjectWrapper2 wrapper = ObjectWrapper2.wrap(context);
        c10 signalGenerator = null;
        try {
            // makes the RemoteException handler below valid
            if (false) {
                throw (RemoteException) null;
            }
            // The result of g20.a is cast to f10, so a null there turns into a
            // NullPointerException at t0, which the catch below turns into a null result along
            // with zzcbq and RemoteException.
            signalGenerator = ((f10) g20.a(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorCreatorLoader.INSTANCE)).t0(wrapper, this.adapterCreator);
        } catch (zzcbq | RemoteException | NullPointerException unused) {
        }
        return signalGenerator;
    }

    @Override // ads.client.AdCallable
    public final Object getFallback() {
        return null;
    }
}
