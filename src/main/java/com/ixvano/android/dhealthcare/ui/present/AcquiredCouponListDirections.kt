/*
 * Builds the navigation action from the acquired coupon list to the coupon detail screen. The
 * companion factory wraps four values in a data class. That class's actionId names the navigation
 * action, and its arguments getter packs the four values into a Bundle.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class AcquiredCouponListDirections private constructor() {
    data class ActionAcquiredCouponListToCouponDetail(
        val id: String,
        val contentsUrl: String,
        val detailUrl: String,
        val newFlag: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_acquired_coupon_list_to_coupon_detail

        /**
         * Builds a new Bundle on each read. The keys id, contentsUrl, detailUrl and newFlag are
         * the names the destination screen uses to read these values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("contentsUrl", this.contentsUrl)
                result.putString("detailUrl", this.detailUrl)
                result.putBoolean("newFlag", this.newFlag)
                return result
            }
    }

    companion object {
        fun actionAcquiredCouponListToCouponDetail(
            id: String,
            contentsUrl: String,
            detailUrl: String,
            newFlag: Boolean
        ): NavDirections = ActionAcquiredCouponListToCouponDetail(id, contentsUrl, detailUrl, newFlag)
    }
}
