package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import com.ixvano.android.dhealthcare.R
import j1.d0_2

class LotteryFragmentDirections private constructor() {
  /**
   * newFlag defaults to true, so callers that omit it send true.
   */
  data class ActionLotteryToCouponDetail(
    val id: String,
    val contentsUrl: String,
    val detailUrl: String,
    val newFlag: Boolean = true
  ) : d0_2 {
    val actionId: Int = R.id.action_lottery_to_coupon_detail

    override fun b(): Bundle {
        // Each property is written under its own name, including newFlag when left at its default.
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("contentsUrl", this.contentsUrl)
        result.putString("detailUrl", this.detailUrl)
        result.putBoolean("newFlag", this.newFlag)
        return result
      }

    override fun c(): Int = actionId
  }

  companion object
}
