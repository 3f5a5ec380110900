package v6;

import android.os.IInterface;

import ads.client.AdRequestParcel;

/**
 * Binder interface for loading ads.
 */
public interface j0_2 extends IInterface {
    /**
     * Loads an ad.
     *
     * @param adRequestParcel Data representing the ad request.
     */
    void A1(AdRequestParcel adRequestParcel);

    /**
     * Dispatched for transaction 3; the result crosses the binder as 1 or 0.
     */
    boolean e();

    /**
     * Dispatched for transaction 2.
     */
    String d();

    /**
     * Dispatched for transaction 4.
     */
    String g();

    /**
     * Loads an ad for the given request and type.
     *
     * @param request Data representing the ad request.
     * @param adType  The ad type value read from the transaction.
     */
    void z0(AdRequestParcel request, int adType);
}
