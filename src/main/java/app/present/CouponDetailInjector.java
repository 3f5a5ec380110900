/*
 * Injector type CouponDetailBase casts its component to, receiving the concrete fragment.
 */
package app.present;

import com.ixvano.android.dhealthcare.ui.present.CouponDetailFragment;

public interface CouponDetailInjector {
    void inject(CouponDetailFragment fragment);
}
