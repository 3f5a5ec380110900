package ads.client;

import android.os.IInterface;

/**
 * The publisher callback an ad manager takes (AdServiceInterface.setPublisherCallback).
 */
public interface ContentInfo extends IInterface {
}
