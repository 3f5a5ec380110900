/*
 * Binder-capable callback interface with a single argumentless metadata-change notification.
 */
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener2 extends IInterface {
	void onAdMetadataChanged();
}
