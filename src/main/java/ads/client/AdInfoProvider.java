/*
 * Binder interface that returns two strings: an adapter class name and a version.
 */
package ads.client;

import android.os.IInterface;

public interface AdInfoProvider extends IInterface {
    String getAdapterClassName();
    String getAdapterVersion();
}
