package ads.client;

import android.os.IInterface;

/**
 * IAdLoader's load call, the one AdLoaderProxy sends over a binder (transaction 1). The receiving
 * side's full set of calls is j0_2.
 */
public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel adRequest);
}
