/*
 * Binder-capable callback interface that hands a ResponseInfoParcel to its implementer.
 */
package ads.client;

import android.os.IInterface;

public interface IResponseInfoListener extends IInterface {
    void onResponseInfoAvailable(ResponseInfoParcel responseInfo);
}
