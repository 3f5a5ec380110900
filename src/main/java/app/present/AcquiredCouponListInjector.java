/*
 * Injection target type for AcquiredCouponListBase, which passes the concrete coupon list
 * fragment.
 */
package app.present;

import com.ixvano.android.dhealthcare.ui.present.AcquiredCouponListFragment;

public interface AcquiredCouponListInjector {
    void inject(AcquiredCouponListFragment fragment);
}
