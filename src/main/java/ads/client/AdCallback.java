/*
 * Binder interface pairing release with setCallback, which takes a ResponseInfoParcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdCallback extends IInterface {

    void release();

    void setCallback(ResponseInfoParcel responseInfo);
}
