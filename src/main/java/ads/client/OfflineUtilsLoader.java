/*
 * Produces an offline-utils object either through an AdLoaderBuilderCreator or by loading the
 * DynamiteOfflineUtilsCreatorImpl class by name and calling t0 on it. There is no fallback, so
 * createFallback yields null.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzag$ParseException;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.zzcbq;

import app.dynamic.b_2;

public final class OfflineUtilsLoader extends AdCallable {
    public final Context context;
    public final et callback;

    public OfflineUtilsLoader(Context context, bt callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createWithCreator(AdLoaderBuilderCreator creator) {
        try {
            // 234310000 is passed through unchanged, together with the wrapped context and
            // callback.
            return creator.createOfflineUtils(b_2.E2(this.context), this.callback, 234310000);
        } catch (zzag$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object createDirectly() {
        Context context = this.context;
        // The context is wrapped outside the try, so an exception there is not caught.
        b_2 wrappedContext = b_2.E2(context);
        try {
            return ((dw) g20.a(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsCreatorLoader.INSTANCE)).t0(wrappedContext, this.callback);
        } catch (zzcbq | RemoteException | NullPointerException unused) {
            return null;
        }
    }
}
