/*
 * Offers three ways to get an out-of-context tester for the stored context and client API, each
 * returning null when it cannot. getOutOfContextTesterViaInit only reports a fallback. The other
 * two call uj_2.a with the context and read the o8 flag through AdsRegistry, and create a tester
 * only when the flag is true. One uses a supplied AdLoaderBuilderCreator; the other uses a creator
 * that g20.a loads with OutOfContextTesterCreatorLoader.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzac$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zzcbq;

import app.dynamic.ObjectWrapper2;

public final class OutOfContextTesterBroker extends AdCallable {
    public final Context context;
    public final et clientApi;

    public OutOfContextTesterBroker(Context context, bt clientApi) {
        this.context = context;
        this.clientApi = clientApi;
    }

    @Override
    public final Object getOutOfContextTesterViaInit() {
        try {
            RewardedAdManager.reportNoAdsFallback(this.context, "out_of_context_tester");
        } catch (zzac$ParseException unused) {
        }
        // Always null, whatever the report call does.
        return null;
    }

    @Override
    public final Object getOutOfContextTesterWithCreator(AdLoaderBuilderCreator adLoaderBuilderCreator) {
        try {
            ObjectWrapper2 wrappedContext = ObjectWrapper2.wrap(this.context);
            uj_2.a(this.context);
            jj_2 flag = uj_2.o8;
            // A zzac parse exception from the wrap, the flag lookup or the creator call ends in
            // the null return below.
            if ((Boolean) AdsRegistry.getFlags().a(flag)) {
                return adLoaderBuilderCreator.createOutOfContextTester(wrappedContext, this.clientApi, 234310000);
            }
        } catch (zzac$ParseException e) {
        }
        return null;
    }

    @Override
    public final Object getOutOfContextTester() {
        ObjectWrapper2 wrappedContext = ObjectWrapper2.wrap(this.context);
        uj_2.a(this.context);
        jj_2 flag = uj_2.o8;
        // Unlike getOutOfContextTesterWithCreator, the wrap and the flag lookup sit outside the
        // try, so exceptions from them reach the caller.
        if ((Boolean) AdsRegistry.getFlags().a(flag)) {
            try {
                // never runs; lets the RemoteException clause below compile
                if (false) {
                    throw new RemoteException();
                }
                return ((OutOfContextTesterCreator) g20.a(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", OutOfContextTesterCreatorLoader.INSTANCE)).createOutOfContextTester(wrappedContext, this.clientApi);
            } catch (zzcbq | RemoteException | NullPointerException e) {
                // A zzcbq, RemoteException or NullPointerException from loading, casting or
                // calling the creator is handed to xw with a label naming this method, and null is
                // returned.
                xw.c(this.context).a("ClientApiBroker.getOutOfContextTester", e);
            }
        }
        return null;
    }
}
