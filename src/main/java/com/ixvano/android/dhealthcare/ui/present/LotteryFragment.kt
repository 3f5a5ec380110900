/*
 * Shows the present lottery screen: a looping start animation, then a one-shot success or failure
 * animation, then a result board chosen from the returned lottery data. Pressing the bottom button
 * fetches the result through the view model. The fragment collects the result together with the
 * view model's isAnimating flag. It plays an animation while that flag is false and draws the
 * board once it is true; the animation's end and the skip button both call displayResult. An
 * upsell WebView, toolbar and status bar changes, and a shared image file are set up here and
 * undone in onDestroyView.
 */
package com.ixvano.android.dhealthcare.ui.present

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import app.network.ApiResult

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment

import app.databinding.LotteryBinding

import app.mission2.LotteryResult

import app.flow.collect

import app.alarm.FormatUtils

import kotlinx.coroutines.flow.combine

import app.present.LotteryBase
import app.present.LotteryFragmentArgs

import app.mylog2.Lottery

import app.analytics2.AnalyticsTracker
import app.analytics2.AppLog
import app.analytics2.DialogHelper as DialogUtil
import app.analytics2.FileUtil
import app.analytics2.WindowUtil

/** 抽選アニメーション後の抽選結果画面. */
class LotteryFragment : LotteryBase() {

    /**
     * Backing view binding, set in onCreateView and cleared to null at the end of onDestroyView;
     * the binding getter throws if it is read outside that window.
     */
    var _binding: LotteryBinding? = null
    val binding: LotteryBinding
        get() = _binding!!
    val viewModel by viewModels<LotteryViewModel>()
    val args: LotteryFragmentArgs by navArgs()

    /**
     * Copied from the navigation argument in onViewCreated and passed to fetchLotteryResultData
     * when the bottom button is pressed.
     */
    var sourceId: String? = null

    /**
     * Kept so a second ERROR emission does not stack another dialog, and so onDestroyView can
     * dismiss it.
     */
    var errorDialog: AlertDialog? = null

    val startScreenName: String = "present_lottery_start"

    /**
     * getTitle2 dereferences this with !!, so it must stay non-null whenever the title is read.
     */
    var returnScreenName: String? = "present_return"

    /**
     * URI of the image file written by the share button; onDestroyView deletes that file.
     */
    @JvmField var deepLinkUri: Uri? = null

    /**
     * Substring looked for in the URL of a WebView close request; only a matching close navigates
     * to pendingUpsellUrl.
     */
    val upsellPath: String = "/native/upsell"
    /**
     * Taken from the latest successful result once its animation has finished; stays null until
     * then, so an earlier close request does nothing.
     */
    @JvmField var pendingUpsellUrl: String? = null

    var actionBarHeight: Int = 0

    override fun getTitle2(): String {
        return returnScreenName!!
    }

    override fun getScreenName(): String {
        return startScreenName
    }

    override fun setTitle2(name: String?) {
        returnScreenName = name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        _binding = LotteryBinding.inflate(inflater, group)
        return binding.rootView
    }

    /**
     * Restores the toolbar, bottom navigation, primary status bar colour and non-translucent
     * status bar, all of which showLotteryResult's error branch may also touch. It then deletes
     * the shared file and drops the dialog. The binding is nulled last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = requireActivity() as? MainActivity
        activity?.run {
            setToolbarVisible(true)
            setBottomNavigationVisible(true)
            WindowUtil.instance.applyStatusBarColor(requireActivity(), R.color.primary)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        deepLinkUri?.let { FileUtil.instance.deleteFile(requireContext(), it) }
        errorDialog?.dismiss()
        errorDialog = null
        _binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // アクションバーとステータスバーの高さ分、画像を上にずらす
        val typedValue = TypedValue()
        // Height of the theme's action bar in pixels, or 0 when the attribute does not resolve.
        // For example, 56dp at density 3 gives 168px.
        actionBarHeight = if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, requireActivity().resources.displayMetrics)
        } else {
            0
        }
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        // Negative margin pulls the image up under the action bar and status bar. For example,
        // 168px plus a visible-frame top of 72px gives a margin of -240.
        setTopMargin((actionBarHeight + rect.top) * -1)

        sourceId = args.id

        // The bottom button is what starts the lottery: it swaps in the skip button and requests
        // the result.
        binding.bottomButton.setOnClickListener {
            setupSkipButton()
        }

        // APIの実行結果を購読する
        viewModel.run {
            // combine emits again whenever either the result or the flag changes. Example:
            // Success(GOLD) with the flag false plays the success animation. When the flag later
            // turns true, the same result is drawn on the board.
            combine(result, isAnimating) { result, finished -> Pair(result, finished) }
                .collect(viewLifecycleOwner) { (result, isAnimationFinished) ->
                if (result is ApiResult.Success) {
                    if (isAnimationFinished) {
                        // WebView表示中は抽選結果を表示しない
                        if (binding.webView.isVisible) return@collect
                        pendingUpsellUrl = result.value.upsellUrl
                        // 抽選回数を加算
                        presentRepository.setProgressValue(
                            presentRepository.getProgressValue() + (result.value.lotteryCount ?: 1)
                        )
                        showLotteryResult(result.value)
                        (requireActivity() as? MainActivity)?.updateBadge()
                    } else {
                        // Before the flag is true, the status picks the animation; the board is
                        // drawn on the later emission.
                        when (result.value.resultStatus) {
                            LotteryResult.GOLD,
                            LotteryResult.SILVER,
                            LotteryResult.BRONZE,
                            LotteryResult.COUPON -> playLotteryAnimation(true)
                            LotteryResult.LOSE -> playLotteryAnimation(false)
                            // ERROR skips the animation. showLotteryResult then falls through to
                            // its last branch and shows the error layout immediately.
                            LotteryResult.ERROR -> {
                                showLotteryResult(result.value)
                                // isShowing != true also covers the case where no dialog has been
                                // created yet.
                                if (errorDialog?.isShowing != true) {
                                    errorDialog = DialogUtil.showAlertDialog(
                                        DialogUtil,
                                        requireActivity(),
                                        getString(R.string.label_error),
                                        getString(R.string.msg_server_error),
                                        getString(R.string.label_close)
                                    )
                                }
                            }
                            // 不明なステータスの場合も抽選結果を表示する
                            else -> showLotteryResult(result.value)
                        }
                    }
                } else if (result is ApiResult.Error) {
                    // A failed API call is drawn from a default-constructed Lottery, so its
                    // default field values decide which branch of showLotteryResult runs.
                    showLotteryResult(Lottery())
                }
            }
        }

        // WebViewを設定
        binding.webView.also { webView = it }
        loadPage("https://webapp.example/site${getString(R.string.path_lottery_upsell)}")
        // CloseRequested and PageFinished return true; any other event returns null.
        setOnEvent { e ->
            when (e) {
                is BaseWebViewFragment.Event.CloseRequested -> {
                    if (e.url.contains(upsellPath)) {
                        pendingUpsellUrl?.let {
                            findNavController().navigate(LotteryFragmentDirections.openWebView(it, ""))
                        }
                    }
                    true
                }
                is BaseWebViewFragment.Event.PageFinished -> true
                else -> null
            }
        }
        // Runs after webView and the event handler are assigned, so the WebView is configured with
        // both in place.
        configureWebView()

        // 抽選前のアニメーション開始
        val animationDrawable = APNGDrawable(
            ResourceStreamLoader(
                requireContext(),
                R.raw.start_loop_390
            )
        )
        // Start-of-screen animation shown until playLotteryAnimation replaces the drawable.
        animationDrawable.setLoopLimit(0)
        binding.image.setImageDrawable(animationDrawable)
    }

    /** 抽選アニメーションを再生.
     * @param success アニメーションの種類
     */
    fun playLotteryAnimation(success: Boolean) {
        // A new drawable replaces whatever the image shows, including the looping start animation.
        val animationDrawable = APNGDrawable(
            ResourceStreamLoader(requireContext(), if (success) R.raw.lottery_success_390 else R.raw.lottery_failed_390)
        )
        // A loop limit of 1 makes the animation play once, so onAnimationEnd fires and moves the
        // screen on to the result.
        animationDrawable.setLoopLimit(1)
        binding.image.setImageDrawable(animationDrawable)
        animationDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // Same call as the skip button, so letting the animation finish and skipping it
                // lead to the same state.
                viewModel.displayResult()
            }

            override fun onAnimationStart(drawable: Drawable) {}
        })
    }

    /** ステータスバーを含む手前の領域分マージンを追加する.
     *
     * @param topMargin マージンの増減 (px)
     */
    fun setTopMargin(topMargin: Int) {
        // Assumes the image sits in a parent whose layout params support margins. Left, right and
        // bottom margins are reset to 0.
        val layoutParams = binding.image.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, topMargin, 0, 0)
        // Reassigning the params makes the view lay out again with the new margin.
        binding.image.layoutParams = layoutParams
    }

    fun setupSkipButton() {
        // The text is set before the button is hidden; from this point the skip button handles
        // taps.
        binding.bottomButton.text = getString(R.string.label_skip)
        binding.bottomButton.isVisible = false
        binding.skipButton.isVisible = true
        binding.skipButton.setOnClickListener {
            viewModel.displayResult()
        }
        // The fetch starts after the skip listener is in place, so skipping is available while the
        // request runs.
        viewModel.fetchLotteryResultData(sourceId)
    }

    /** 抽選結果の表示.
     *
     * @param lottery 抽選結果
     */
    fun showLotteryResult(lottery: Lottery) {
        AppLog.debug(
            "show lottery result {status: ${lottery.resultStatus}, point: ${lottery.point}, couponCount: ${lottery.couponCount}, lotteryCount: ${lottery.lotteryCount}}"
        )

        val successStatuses = listOf(
            LotteryResult.GOLD,
            LotteryResult.SILVER,
            LotteryResult.BRONZE,
            LotteryResult.COUPON
        )
        // Only these four statuses draw the board and share row; LOSE, ERROR and anything else
        // count as not successful.
        val isSuccess = successStatuses.contains(lottery.resultStatus)

        binding.bottomButtonContainer.isVisible = false
        binding.lotteryBoardContainer.isVisible = isSuccess
        binding.bottomResultContainer.isVisible = true
        // A null couponCount counts as 0, so the coupon button shows only for at least one coupon.
        binding.bottomResultCouponButton.isVisible = lottery.couponCount ?: 0 > 0
        binding.bottomResultShareContainer.isVisible = isSuccess
        // Ribbons and balloons are recoloured only for the success statuses, and COUPON shares the
        // gold set.
        when (lottery.resultStatus) {
            LotteryResult.GOLD, LotteryResult.COUPON -> {
                binding.boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_gold)
                binding.boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_gold)
                binding.boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_gold)
                binding.boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_gold)
                binding.boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_gold)
            }
            LotteryResult.SILVER -> {
                binding.boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_silver)
                binding.boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_silver)
                binding.boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_silver)
                binding.boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_silver)
                binding.boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_silver)
            }
            LotteryResult.BRONZE -> {
                binding.boardRibbonCenter.setImageResource(R.drawable.img_lottery_ribbon_center_bronze)
                binding.boardRibbonLeft.setImageResource(R.drawable.img_lottery_ribbon_left_bronze)
                binding.boardRibbonRight.setImageResource(R.drawable.img_lottery_ribbon_right_bronze)
                binding.boardBalloonLeft.setImageResource(R.drawable.img_lottery_balloon_left_bronze)
                binding.boardBalloonRight.setImageResource(R.drawable.img_lottery_balloon_right_bronze)
            }
            else -> {}
        }

        // A null event name means the matching button's click is not logged.
        var couponDetailEvent: String? = null
        var closeEvent: String? = null
        var shareEvent: String? = null
        // Branch order matters, since the first match wins. With point 100, coupons 2 and count 1,
        // the point-only layout is chosen, although the coupon button still shows. With point 0,
        // coupons 2 and count 1, the coupon-only branch is chosen.
        if (isSuccess && (lottery.point ?: 0) > 0 && (lottery.lotteryCount ?: 0) <= 1) {
            // R.id.lottery_point_only
            binding.lotteryPointOnly.text = lottery.point?.let(FormatUtils::formatInt) ?: "0"
            binding.lotteryPointOnly.isVisible = true
            binding.lotteryPointOnlyUnit.isVisible = true
            binding.lotteryPointOnlyBottomMargin.isVisible = true
            binding.image.setImageResource(
                when (lottery.resultStatus) {
                    LotteryResult.GOLD,
                    LotteryResult.COUPON
                        -> R.drawable.img_lottery_point_gold
                    LotteryResult.SILVER -> R.drawable.img_lottery_point_silver
                    else -> R.drawable.img_lottery_point_bronze
                }
            )

            closeEvent = "present_lottery_success_point_close"
            shareEvent = "present_lottery_success_point_share"
            AnalyticsTracker.logScreenView("present_lottery_success_point")
        } else if (isSuccess && (lottery.couponCount ?: 0) >= 1 &&
                lottery.lotteryCount ?: 0 <= 1) {
            // R.id.lottery_coupon_only
            binding.lotteryCouponOnly.isVisible = true
            binding.lotteryCouponOnlyBottomMargin.isVisible = true
            binding.image.setImageResource(R.drawable.img_lottery_coupon_gold)

            // Only the coupon layouts set a detail event, because only they expect the coupon
            // button to be used.
            couponDetailEvent =
                "present_lottery_success_coupon_coupon_detail"
            closeEvent = "present_lottery_success_coupon_close"
            shareEvent = "present_lottery_success_coupon_share"
            AnalyticsTracker.logScreenView("present_lottery_success_coupon")
        } else if (isSuccess && (lottery.couponCount ?: 0) >= 1 &&
                lottery.lotteryCount ?: 0 > 1) {
            // R.id.lottery_point_container
            binding.lotteryPointContainer.isVisible = true
            binding.lotteryPoint.text = lottery.point?.let(FormatUtils::formatInt) ?: "0"
            // R.id.lottery_coupon_container
            binding.lotteryCouponContainer.isVisible = true
            binding.lotteryCouponNum.text = lottery.couponCount?.toString() ?: "0"
            binding.lotteryPointCouponBottomBarrier.isVisible = true
            // R.id.lottery_num
            binding.lotteryNum.text = getString(R.string.label_lottery_num, lottery.lotteryCount ?: 0)
            binding.lotteryNum.isVisible = true
            binding.lotteryNumBottomMargin.isVisible = true
            binding.image.setImageResource(
                when (lottery.resultStatus) {
                    LotteryResult.GOLD,
                    LotteryResult.COUPON
                        -> R.drawable.img_lottery_point_coupon_gold
                    LotteryResult.SILVER -> R.drawable.img_lottery_point_coupon_silver
                    else -> R.drawable.img_lottery_point_coupon_bronze
                }
            )
            // With point null or 0, the point-and-coupon image is replaced by the no-point gold
            // image, whatever the status.
            if (lottery.point ?: 0 == 0) {
                binding.image.setImageResource(R.drawable.img_lottery_no_point_coupon_gold)
            }

            couponDetailEvent =
                "present_lottery_success_point_coupon_coupon_detail"
            closeEvent = "present_lottery_success_point_coupon_close"
            shareEvent = "present_lottery_success_point_coupon_share"
            AnalyticsTracker.logScreenView("present_lottery_success_point_coupon")
        } else if (isSuccess && lottery.point != null && (lottery.lotteryCount ?: 0) > 1) {
            // R.id.lottery_point_only
            binding.lotteryPointOnly.text = lottery.point?.let(FormatUtils::formatInt)
            binding.lotteryPointOnly.isVisible = true
            binding.lotteryPointOnlyUnit.isVisible = true
            // R.id.lottery_num
            binding.lotteryNum.text = getString(R.string.label_lottery_num, lottery.lotteryCount ?: 0)
            binding.lotteryNum.isVisible = true
            binding.lotteryNumBottomMargin.isVisible = true
            binding.image.setImageResource(
                when (lottery.resultStatus) {
                    LotteryResult.GOLD,
                    LotteryResult.COUPON
                        -> R.drawable.img_lottery_point_gold
                    LotteryResult.SILVER -> R.drawable.img_lottery_point_silver
                    else -> R.drawable.img_lottery_point_bronze
                }
            )

            closeEvent = "present_lottery_success_point_close"
            shareEvent = "present_lottery_success_point_share"
            AnalyticsTracker.logScreenView("present_lottery_success_point")
        } else if (lottery.resultStatus == LotteryResult.LOSE) {
            binding.image.setImageResource(R.drawable.img_lottery_failed)

            closeEvent = "present_lottery_failure_close"
            AnalyticsTracker.logScreenView("present_lottery_failure")
        } else {
            // The error layout relabels the close button, clears the image, disables the up arrow
            // and brings the toolbar and primary status bar back.
            binding.bottomResultCloseButton.text = getString(R.string.label_lottery_error_button)
            binding.image.setImageDrawable(null)
            binding.lotteryErrorGroup.isVisible = true
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (requireActivity() as? MainActivity)?.run {
                setToolbarVisible(true)
                WindowUtil.instance.applyStatusBarColor(requireActivity(), R.color.primary)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        // The listeners are set after the branches so each one captures the event names chosen
        // above; each call replaces the earlier listeners.
        binding.bottomResultCouponButton.setOnClickListener {
            couponDetailEvent?.let { AnalyticsTracker.logClickTarget(it) }
            // The whole lottery object is passed to the coupon detail destination.
            findNavController().navigate(LotteryFragmentDirections.openCouponDetail(lottery))
        }
        binding.bottomResultCloseButton.setOnClickListener {
            closeEvent?.let { AnalyticsTracker.logClickTarget(it) }
            findNavController().popBackStack()
        }
        binding.bottomResultShareButton.setOnClickListener {
            shareEvent?.let { AnalyticsTracker.logClickTarget(it) }
            // Renders the board container into a shared image. The returned URI is stored so
            // onDestroyView can delete the file.
            deepLinkUri = FileUtil.instance.shareImage(requireActivity(), binding.lotteryBoardContainer)
        }
    }
}
