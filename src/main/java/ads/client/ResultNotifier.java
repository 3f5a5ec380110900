/*
 * Relays ad-load results to an a_2 callback. release hands the stored payload to P0, and
 * setCallback hands converted response info to O0; both do nothing while the callback is null.
 */
package ads.client;

import android.support.v4.media.a_2;

import com.google.android.gms.ads.internal.client.zzh$ArrayOutOfBoundsException;

public final class ResultNotifier extends AdLoadCallbackStub {
    public final a_2 callback;
    public final Object payload;

    public ResultNotifier(a_2 resultCallback, Object obj) {
        this.callback = resultCallback;
        this.payload = obj;
    }

    @Override
    public final void release() {
        try {
            a_2 resultCallback = this.callback;
            if (resultCallback != null) {
                Object obj = this.payload;
                // P0 runs only when both the callback and the payload are non-null, so a null
                // payload is dropped.
                if (obj != null) {
                    resultCallback.P0(obj);
                }
            }
        } catch (zzh$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public final void setCallback(ResponseInfoParcel responseInfoParcel) {
        try {
            a_2 resultCallback = this.callback;
            if (resultCallback != null) {
                // The parcel is converted with toResponseInfo before O0 receives it.
                resultCallback.O0(responseInfoParcel.toResponseInfo());
            }
        } catch (zzh$ArrayOutOfBoundsException unused) {
        }
    }
}
