/*
 * Binder interface giving the lite SDK's version parcel and its adapter creator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.et;

public interface LiteSdkInfo extends IInterface {
    public abstract et getAdapterCreator();

    LiteSdkVersionParcel getLiteSdkVersion();
}
