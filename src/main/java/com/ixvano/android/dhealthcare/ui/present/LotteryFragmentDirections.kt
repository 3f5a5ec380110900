/*
 * Navigation actions out of the lottery screen. Each data class pairs a destination action id with
 * a Bundle of its arguments, and the companion functions build these actions from plain values or
 * from a Lottery.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.os.Bundle
import com.ixvano.android.dhealthcare.R
import androidx.navigation.NavDirections
import app.mylog2.Lottery
import j1.d0_2

class LotteryFragmentDirections private constructor() {
  /**
   * openCouponDetail passes only three values, so newFlag keeps its default of true there.
   */
  data class ActionLotteryToCouponDetail(
    val id: String,
    val contentsUrl: String,
    val detailUrl: String,
    val newFlag: Boolean = true
  ) : d0_2, NavDirections {
    override val actionId: Int = R.id.action_lottery_to_coupon_detail

    override val arguments: Bundle
      get() = b()

    /**
     * Writes all four fields under their property names; both arguments and c() go through b() and
     * actionId, so the two paths never disagree.
     */
    override fun b(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("contentsUrl", this.contentsUrl)
        result.putString("detailUrl", this.detailUrl)
        result.putBoolean("newFlag", this.newFlag)
        return result
      }

    override fun c(): Int = actionId
  }

  /** Opens a page in the app's web view. */
  data class ActionLotteryToWebView(
    val url: String,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lottery_to_web_view

    /**
     * A new Bundle is built on every read; a null title is stored as a null string under "title".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun openWebView(url: String, title: String?): NavDirections = ActionLotteryToWebView(url, title)

    /** The coupon won in [lottery]; its coupon id and urls are present whenever a coupon is. */
    fun openCouponDetail(lottery: Lottery): NavDirections =
      ActionLotteryToCouponDetail(lottery.couponId!!, lottery.contentUrl!!, lottery.detailUrl!!)
  }
}
