/*
 * Binder interface exposing a native ad's text fields, images, icon and extras.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdData extends IInterface {
    Bundle getExtras();

    String getBody();

    List getImages();

    AdConfigParcel getIcon();

    String getAdvertiser();

    String getCallToAction();
}
