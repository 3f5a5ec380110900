/*
 * Shows the automatic lottery outcome in a dialog fragment and logs screen views for it. The
 * dialog observes LotteryViewModel.result: a Loading state starts the fetch, and a Success state
 * reveals the buttons, draws the outcome and notifies the host activity. showLotteryResult picks
 * one layout variant from the tier, point, coupon count and lottery count, trying the variants in
 * a fixed order. The view binding exists from onCreateDialog until onDestroyView, and getBinding
 * may only be called in that window.
 */
package app.present

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.alarm.FormatUtils
import app.analytics2.AnalyticsTracker
import app.analytics2.AppLog
import app.databinding.DialogAutoLotteryBinding
import app.flow.observe
import app.dialog.DialogDismissListener
import app.injected.DialogDismissClickListener
import app.mission2.LotteryResult
import app.mylog2.Lottery
import app.network.ApiResult
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.present.LotteryViewModel
import kotlinx.coroutines.launch

class AutoLotteryDialog : AutoLotteryBase() {

    /**
     * Nullable so the views can be released in onDestroyView; read it only through getBinding.
     */
    private var binding: DialogAutoLotteryBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so the result state belongs to this dialog.
     */
    private val viewModel by viewModels<LotteryViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs the screen view again.
        AnalyticsTracker.instance.logScreenView("present_automatic_lottery")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).also { dialog ->
            binding = DialogAutoLotteryBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(getBinding().rootView)

            // check auto lottery execution status
            with(getBinding()) {
                closeButton.setOnClickListener(DialogDismissListener(dialog, 3))
                bottomButton.setOnClickListener(DialogDismissClickListener(dialog, 2))

                // Observation is tied to this fragment's lifecycle; any state other than Loading
                // or Success leaves the views as they are.
                viewModel.result.observe(this@AutoLotteryDialog) { result ->
                    when (result) {
                        is ApiResult.Loading -> viewModel.viewModelScope.launch {
                            // Runs in the view model's scope rather than the fragment's, so the
                            // fetch is not tied to this dialog's view.
                            viewModel.fetchLotteryResult(null)
                        }

                        is ApiResult.Success -> {
                            // Both buttons are made visible only once a result has arrived.
                            closeButton.visibility = View.VISIBLE
                            bottomButton.visibility = View.VISIBLE
                            showLotteryResult(result.value)
                            AnalyticsTracker.instance.logScreenView("present_automatic_lottery_result")
                            (requireActivity() as? MainActivity)?.onAutoLotteryResultShown()
                        }

                        else -> {}
                    }
                }
            }

            // A transparent window background lets the layout's own background show; the dialog
            // spans the full width and wraps its height.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun getBinding(): DialogAutoLotteryBinding {
        // Throws if called before onCreateDialog has inflated the binding or after onDestroyView
        // has cleared it.
        return binding!!
    }

    private fun showLotteryResult(data: Lottery) {
        fun log(s: String) = AppLog.log(message = s)

        val point = data.point
        val couponCount = data.couponCount
        val lotteryCount = data.lotteryCount
        // Logs the raw values, nulls included, before any defaulting below.
        log("show lottery result {status: ${data.resultStatus}, point: $point, couponCount: $couponCount, lotteryCount: $lotteryCount}")
        val status = data.resultStatus
        // Only these three tiers count as a win; every other status, null included, takes the loss
        // path.
        val isWin = status in listOf(LotteryResult.GOLD, LotteryResult.SILVER, LotteryResult.BRONZE)

        // show result image (lose or win)
        getBinding().image.setImageResource(if (isWin) R.drawable.img_lottery_point_gold else R.drawable.img_lottery_failed)

        // show win board image and text
        getBinding().lotteryBoardContainer.visibility = if (isWin) View.VISIBLE else View.GONE

        // set ribbon and balloon image
        when (status) {
            LotteryResult.GOLD -> {
                getBinding().boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_gold)
                getBinding().boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_gold)
                getBinding().boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_gold)
                getBinding().boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_gold)
                getBinding().boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_gold)
            }
            LotteryResult.SILVER -> {
                getBinding().boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_silver)
                getBinding().boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_silver)
                getBinding().boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_silver)
                getBinding().boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_silver)
                getBinding().boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_silver)
            }
            LotteryResult.BRONZE -> {
                getBinding().boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_bronze)
                getBinding().boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_bronze)
                getBinding().boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_bronze)
                getBinding().boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_bronze)
                getBinding().boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_bronze)
            }
            else -> {}
        }

        val image = getBinding().image

        // The first matching branch wins and null counts read as 0. E.g. point 500, couponCount 2,
        // lotteryCount 1 shows points only, and a null lotteryCount counts as a single lottery.
        if (isWin && (point ?: 0) > 0 && (lotteryCount ?: 0) <= 1) {
            // when point only
            // show point only and image
            with(getBinding().lotteryPointOnly) {
                text = point?.let(FormatUtils::formatInt) ?: "0"
                visibility = View.VISIBLE
            }
            getBinding().lotteryPointOnlyUnit.visibility = View.VISIBLE
            getBinding().lotteryPointOnlyBottomMargin.visibility = View.VISIBLE
            image.setImageResource(
                when (status) {
                    LotteryResult.GOLD -> R.drawable.img_auto_lottery_point_gold
                    LotteryResult.SILVER -> R.drawable.img_auto_lottery_point_silver
                    else -> R.drawable.img_auto_lottery_point_bronze
                }
            )
        } else if (isWin && (couponCount ?: 0) >= 1 && (lotteryCount ?: 0) <= 1) {
            // when coupon only
            // show coupon only and image
            getBinding().lotteryCouponOnly.visibility = View.VISIBLE
            // Reached only when point is null or 0, because a positive point with lotteryCount ≤ 1
            // took the first branch. The coupon image is the gold one for every tier.
            getBinding().lotteryCouponOnlyBottomMargin.visibility = View.VISIBLE
            image.setImageResource(R.drawable.img_auto_lottery_coupon_gold)
        } else if (isWin && (couponCount ?: 0) >= 1 && (lotteryCount ?: 0) > 1) {
            // Several lotteries with at least one coupon: points, coupon count and lottery count
            // are all shown. E.g. point null, couponCount 2, lotteryCount 3 shows "0" points and 2
            // coupons.
            getBinding().lotteryPointContainer.visibility = View.VISIBLE
            getBinding().lotteryPoint.text = point?.let(FormatUtils::formatInt) ?: "0"

            getBinding().lotteryCouponContainer.visibility = View.VISIBLE
            getBinding().lotteryCouponNum.text = couponCount?.toString() ?: "0"

            getBinding().lotteryPointCouponBottomBarrier.visibility = View.VISIBLE

            // Fills the lottery count into the label_lottery_num format string, with 0 used when
            // the count is null.
            getBinding().lotteryNum.text = getString(R.string.label_lottery_num, lotteryCount ?: 0)
            getBinding().lotteryNum.visibility = View.VISIBLE
            getBinding().lotteryNumBottomMargin.visibility = View.VISIBLE

            image.setImageResource(
                when (status) {
                    LotteryResult.GOLD -> R.drawable.img_auto_lottery_point_coupon_gold
                    LotteryResult.SILVER -> R.drawable.img_auto_lottery_point_coupon_silver
                    else -> R.drawable.img_auto_lottery_point_coupon_bronze
                }
            )

            // With no points, the tier image is swapped for the gold no-point coupon image,
            // whatever the tier.
            if ((point ?: 0) == 0) {
                image.setImageResource(R.drawable.img_lottery_no_point_coupon_gold)
            }
        } else if (isWin && point != null && (lotteryCount ?: 0) > 1) {
            // if win lottery
            // show point only and image
            with(getBinding().lotteryPointOnly) {
                // point is non-null by this branch's condition, so no fallback is needed. A point
                // of 0 with several lotteries and no coupons lands here and shows the formatted 0.
                text = point.let(FormatUtils::formatInt)
                visibility = View.VISIBLE
            }
            getBinding().lotteryPointOnlyUnit.visibility = View.VISIBLE

            // show lottery number
            getBinding().lotteryNum.text = getString(R.string.label_lottery_num, lotteryCount ?: 0)
            getBinding().lotteryNum.visibility = View.VISIBLE
            getBinding().lotteryNumBottomMargin.visibility = View.VISIBLE

            image.setImageResource(
                when (status) {
                    LotteryResult.GOLD -> R.drawable.img_auto_lottery_point_gold
                    LotteryResult.SILVER -> R.drawable.img_auto_lottery_point_silver
                    else -> R.drawable.img_auto_lottery_point_bronze
                }
            )
        } else if (!isWin) {
            // show failed image
            image.setImageResource(R.drawable.img_auto_lottery_failed)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
