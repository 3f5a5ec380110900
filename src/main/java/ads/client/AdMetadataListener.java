package ads.client;

import android.os.IInterface;

/**
 * IAdClickListener, handed to an ad manager; AdClickListenerStub receives it over a binder.
 */
public interface AdMetadataListener extends IInterface {
    void onAdClicked();
}
