/*
 * Inflates the fragment_lottery layout and exposes its root plus thirty-two child views as final
 * fields. These cover the board decorations, the bottom and result buttons and their containers,
 * the point and coupon text, error-state views, a skip button and a WebView. inflate resolves
 * forty-two ids in a fixed order through r_2.r; the first null ends the sequence and becomes a
 * NullPointerException naming that id. Ten ids must exist but are not kept. The root is cast to
 * ConstraintLayout only when the binding is built, after every lookup has succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;

/**
 * Every field is final and set once in the constructor. Holding an instance keeps the whole
 * inflated tree reachable through rootView, including the WebView.
 */
public final class LotteryBinding {
    /**
     * The inflated root, cast only at construction time inside inflate. It has no parent yet, so
     * attaching it is the caller's job.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View because inflate stores the lookup result without a cast, so any view
     * class at board_background fits this field.
     */
    @NonNull
    public final View boardBackground;

    @NonNull
    public final ImageView boardBalloonLeft;

    @NonNull
    public final ImageView boardBalloonRight;

    @NonNull
    public final ImageView boardRibbonCenter;

    @NonNull
    public final ImageView boardRibbonLeft;

    @NonNull
    public final ImageView boardRibbonRight;

    @NonNull
    public final MaterialButton bottomButton;

    /**
     * A nested ConstraintLayout. The cast in inflate requires this class or a subclass at this id;
     * any other class causes a ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final ConstraintLayout bottomButtonContainer;

    @NonNull
    public final MaterialButton bottomResultCloseButton;

    @NonNull
    public final ConstraintLayout bottomResultContainer;

    @NonNull
    public final MaterialButton bottomResultCouponButton;

    @NonNull
    public final View bottomResultMargin;

    @NonNull
    public final ImageView bottomResultShareButton;

    @NonNull
    public final ConstraintLayout bottomResultShareContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout lotteryBoardContainer;

    @NonNull
    public final ConstraintLayout lotteryCouponContainer;

    @NonNull
    public final TextView lotteryCouponNum;

    @NonNull
    public final TextView lotteryCouponOnly;

    @NonNull
    public final View lotteryCouponOnlyBottomMargin;

    @NonNull
    public final View lotteryErrorBackground;

    /**
     * A ConstraintLayout Group draws nothing. Setting its visibility applies to each view it
     * references, including views that this binding does not keep.
     */
    @NonNull
    public final Group lotteryErrorGroup;

    @NonNull
    public final TextView lotteryNum;

    @NonNull
    public final View lotteryNumBottomMargin;

    @NonNull
    public final TextView lotteryPoint;

    @NonNull
    public final ConstraintLayout lotteryPointContainer;

    /**
     * A ConstraintLayout Barrier draws nothing. It sits at the outermost edge, in its set
     * direction, of the views it references, so views constrained to it follow whichever of those
     * views extends furthest.
     */
    @NonNull
    public final Barrier lotteryPointCouponBottomBarrier;

    @NonNull
    public final TextView lotteryPointOnly;

    @NonNull
    public final View lotteryPointOnlyBottomMargin;

    @NonNull
    public final TextView lotteryPointOnlyUnit;

    @NonNull
    public final MaterialButton skipButton;

    /**
     * Found through the same lookup sequence as the other views; nothing in this class configures
     * or loads it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Takes thirty-three arguments in field-declaration order and stores each one without checks.
     * Many arguments share the types View, TextView, ImageView or ConstraintLayout, so a
     * transposed argument compiles and binds the wrong view.
     */
    public LotteryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View boardBackground,
            @NonNull ImageView boardBalloonLeft,
            @NonNull ImageView boardBalloonRight,
            @NonNull ImageView boardRibbonCenter,
            @NonNull ImageView boardRibbonLeft,
            @NonNull ImageView boardRibbonRight,
            @NonNull MaterialButton bottomButton,
            @NonNull ConstraintLayout bottomButtonContainer,
            @NonNull MaterialButton bottomResultCloseButton,
            @NonNull ConstraintLayout bottomResultContainer,
            @NonNull MaterialButton bottomResultCouponButton,
            @NonNull View bottomResultMargin,
            @NonNull ImageView bottomResultShareButton,
            @NonNull ConstraintLayout bottomResultShareContainer,
            @NonNull ImageView image,
            @NonNull ConstraintLayout lotteryBoardContainer,
            @NonNull ConstraintLayout lotteryCouponContainer,
            @NonNull TextView lotteryCouponNum,
            @NonNull TextView lotteryCouponOnly,
            @NonNull View lotteryCouponOnlyBottomMargin,
            @NonNull View lotteryErrorBackground,
            @NonNull Group lotteryErrorGroup,
            @NonNull TextView lotteryNum,
            @NonNull View lotteryNumBottomMargin,
            @NonNull TextView lotteryPoint,
            @NonNull ConstraintLayout lotteryPointContainer,
            @NonNull Barrier lotteryPointCouponBottomBarrier,
            @NonNull TextView lotteryPointOnly,
            @NonNull View lotteryPointOnlyBottomMargin,
            @NonNull TextView lotteryPointOnlyUnit,
            @NonNull MaterialButton skipButton,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.boardBackground = boardBackground;
        this.boardBalloonLeft = boardBalloonLeft;
        this.boardBalloonRight = boardBalloonRight;
        this.boardRibbonCenter = boardRibbonCenter;
        this.boardRibbonLeft = boardRibbonLeft;
        this.boardRibbonRight = boardRibbonRight;
        this.bottomButton = bottomButton;
        this.bottomButtonContainer = bottomButtonContainer;
        this.bottomResultCloseButton = bottomResultCloseButton;
        this.bottomResultContainer = bottomResultContainer;
        this.bottomResultCouponButton = bottomResultCouponButton;
        this.bottomResultMargin = bottomResultMargin;
        this.bottomResultShareButton = bottomResultShareButton;
        this.bottomResultShareContainer = bottomResultShareContainer;
        this.image = image;
        this.lotteryBoardContainer = lotteryBoardContainer;
        this.lotteryCouponContainer = lotteryCouponContainer;
        this.lotteryCouponNum = lotteryCouponNum;
        this.lotteryCouponOnly = lotteryCouponOnly;
        this.lotteryCouponOnlyBottomMargin = lotteryCouponOnlyBottomMargin;
        this.lotteryErrorBackground = lotteryErrorBackground;
        this.lotteryErrorGroup = lotteryErrorGroup;
        this.lotteryNum = lotteryNum;
        this.lotteryNumBottomMargin = lotteryNumBottomMargin;
        this.lotteryPoint = lotteryPoint;
        this.lotteryPointContainer = lotteryPointContainer;
        this.lotteryPointCouponBottomBarrier = lotteryPointCouponBottomBarrier;
        this.lotteryPointOnly = lotteryPointOnly;
        this.lotteryPointOnlyBottomMargin = lotteryPointOnlyBottomMargin;
        this.lotteryPointOnlyUnit = lotteryPointOnlyUnit;
        this.skipButton = skipButton;
        this.webView = webView;
    }

    /**
     * There is no catch here. A ClassCastException from a mismatched view class, or the
     * NullPointerException at the end, propagates to the caller.
     */
    @NonNull
    public static LotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, a non-null parent only provides layout params, and the root
        // comes back without a parent.
        View rootView = inflater.inflate(R.layout.fragment_lottery, parent, false);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failing check breaks out of this block past the return, with id still set to the
        // failed id. Lookups halt at the first null, so a layout missing several views reports
        // only the earliest one in this order.
        missingId:
        {
            id = R.id.board_background;
            View boardBackground = r_2.r(rootView, id);
            if (boardBackground == null) {
                break missingId;
            }

            // board_background_bottom_barrier must be present, but it lives only in this local and
            // never reaches the constructor. The share label, the congrats label, four point and
            // coupon labels and units, and three error views below are handled the same way.
            id = R.id.board_background_bottom_barrier;
            Barrier boardBackgroundBottomBarrier = (Barrier) r_2.r(rootView, id);
            if (boardBackgroundBottomBarrier == null) {
                break missingId;
            }

            id = R.id.board_balloon_left;
            ImageView boardBalloonLeft = (ImageView) r_2.r(rootView, id);
            if (boardBalloonLeft == null) {
                break missingId;
            }

            id = R.id.board_balloon_right;
            ImageView boardBalloonRight = (ImageView) r_2.r(rootView, id);
            if (boardBalloonRight == null) {
                break missingId;
            }

            id = R.id.board_ribbon_center;
            ImageView boardRibbonCenter = (ImageView) r_2.r(rootView, id);
            if (boardRibbonCenter == null) {
                break missingId;
            }

            id = R.id.board_ribbon_left;
            ImageView boardRibbonLeft = (ImageView) r_2.r(rootView, id);
            if (boardRibbonLeft == null) {
                break missingId;
            }

            id = R.id.board_ribbon_right;
            ImageView boardRibbonRight = (ImageView) r_2.r(rootView, id);
            if (boardRibbonRight == null) {
                break missingId;
            }

            // The typed lookups from here on cast the result, so a view at this id must be a
            // MaterialButton; a plain Button would throw ClassCastException.
            id = R.id.bottom_button;
            MaterialButton bottomButton = (MaterialButton) r_2.r(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.bottom_button_container;
            ConstraintLayout bottomButtonContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (bottomButtonContainer == null) {
                break missingId;
            }

            id = R.id.bottom_result_close_button;
            MaterialButton bottomResultCloseButton = (MaterialButton) r_2.r(rootView, id);
            if (bottomResultCloseButton == null) {
                break missingId;
            }

            id = R.id.bottom_result_container;
            ConstraintLayout bottomResultContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (bottomResultContainer == null) {
                break missingId;
            }

            id = R.id.bottom_result_coupon_button;
            MaterialButton bottomResultCouponButton = (MaterialButton) r_2.r(rootView, id);
            if (bottomResultCouponButton == null) {
                break missingId;
            }

            id = R.id.bottom_result_margin;
            View bottomResultMargin = r_2.r(rootView, id);
            if (bottomResultMargin == null) {
                break missingId;
            }

            id = R.id.bottom_result_share_button;
            ImageView bottomResultShareButton = (ImageView) r_2.r(rootView, id);
            if (bottomResultShareButton == null) {
                break missingId;
            }

            id = R.id.bottom_result_share_container;
            ConstraintLayout bottomResultShareContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (bottomResultShareContainer == null) {
                break missingId;
            }

            // bottom_result_share_label and congrats_label are presence checks only; the binding
            // offers no field for either.
            id = R.id.bottom_result_share_label;
            TextView bottomResultShareLabel = (TextView) r_2.r(rootView, id);
            if (bottomResultShareLabel == null) {
                break missingId;
            }

            id = R.id.congrats_label;
            TextView congratsLabel = (TextView) r_2.r(rootView, id);
            if (congratsLabel == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) r_2.r(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lottery_board_container;
            ConstraintLayout lotteryBoardContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (lotteryBoardContainer == null) {
                break missingId;
            }

            id = R.id.lottery_coupon_container;
            ConstraintLayout lotteryCouponContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (lotteryCouponContainer == null) {
                break missingId;
            }

            // lottery_coupon_label here, and lottery_coupon_num_unit two lookups later, are
            // checked and dropped. Of the coupon text views, only the number and the coupon-only
            // text are kept.
            id = R.id.lottery_coupon_label;
            TextView lotteryCouponLabel = (TextView) r_2.r(rootView, id);
            if (lotteryCouponLabel == null) {
                break missingId;
            }

            id = R.id.lottery_coupon_num;
            TextView lotteryCouponNum = (TextView) r_2.r(rootView, id);
            if (lotteryCouponNum == null) {
                break missingId;
            }

            id = R.id.lottery_coupon_num_unit;
            TextView lotteryCouponNumUnit = (TextView) r_2.r(rootView, id);
            if (lotteryCouponNumUnit == null) {
                break missingId;
            }

            id = R.id.lottery_coupon_only;
            TextView lotteryCouponOnly = (TextView) r_2.r(rootView, id);
            if (lotteryCouponOnly == null) {
                break missingId;
            }

            id = R.id.lottery_coupon_only_bottom_margin;
            View lotteryCouponOnlyBottomMargin = r_2.r(rootView, id);
            if (lotteryCouponOnlyBottomMargin == null) {
                break missingId;
            }

            id = R.id.lottery_error_background;
            View lotteryErrorBackground = r_2.r(rootView, id);
            if (lotteryErrorBackground == null) {
                break missingId;
            }

            // A missing Group takes the same error path as a missing visible view, because a Group
            // is looked up and null-checked like any other entry.
            id = R.id.lottery_error_group;
            Group lotteryErrorGroup = (Group) r_2.r(rootView, id);
            if (lotteryErrorGroup == null) {
                break missingId;
            }

            // Both error images and lottery_error_message are required, but no field of the
            // binding reaches them.
            id = R.id.lottery_error_image_left;
            ImageView lotteryErrorImageLeft = (ImageView) r_2.r(rootView, id);
            if (lotteryErrorImageLeft == null) {
                break missingId;
            }

            id = R.id.lottery_error_image_right;
            ImageView lotteryErrorImageRight = (ImageView) r_2.r(rootView, id);
            if (lotteryErrorImageRight == null) {
                break missingId;
            }

            id = R.id.lottery_error_message;
            TextView lotteryErrorMessage = (TextView) r_2.r(rootView, id);
            if (lotteryErrorMessage == null) {
                break missingId;
            }

            id = R.id.lottery_num;
            TextView lotteryNum = (TextView) r_2.r(rootView, id);
            if (lotteryNum == null) {
                break missingId;
            }

            id = R.id.lottery_num_bottom_margin;
            View lotteryNumBottomMargin = r_2.r(rootView, id);
            if (lotteryNumBottomMargin == null) {
                break missingId;
            }

            id = R.id.lottery_point;
            TextView lotteryPoint = (TextView) r_2.r(rootView, id);
            if (lotteryPoint == null) {
                break missingId;
            }

            id = R.id.lottery_point_container;
            ConstraintLayout lotteryPointContainer = (ConstraintLayout) r_2.r(rootView, id);
            if (lotteryPointContainer == null) {
                break missingId;
            }

            // Barrier is a View subclass, so it is looked up, cast and null-checked like the rest
            // of the views.
            id = R.id.lottery_point_coupon_bottom_barrier;
            Barrier lotteryPointCouponBottomBarrier = (Barrier) r_2.r(rootView, id);
            if (lotteryPointCouponBottomBarrier == null) {
                break missingId;
            }

            // lottery_point_label here and lottery_point_unit below are checked only;
            // lottery_point_only_unit, between them, is the unit view that is kept.
            id = R.id.lottery_point_label;
            TextView lotteryPointLabel = (TextView) r_2.r(rootView, id);
            if (lotteryPointLabel == null) {
                break missingId;
            }

            id = R.id.lottery_point_only;
            TextView lotteryPointOnly = (TextView) r_2.r(rootView, id);
            if (lotteryPointOnly == null) {
                break missingId;
            }

            id = R.id.lottery_point_only_bottom_margin;
            View lotteryPointOnlyBottomMargin = r_2.r(rootView, id);
            if (lotteryPointOnlyBottomMargin == null) {
                break missingId;
            }

            id = R.id.lottery_point_only_unit;
            TextView lotteryPointOnlyUnit = (TextView) r_2.r(rootView, id);
            if (lotteryPointOnlyUnit == null) {
                break missingId;
            }

            id = R.id.lottery_point_unit;
            TextView lotteryPointUnit = (TextView) r_2.r(rootView, id);
            if (lotteryPointUnit == null) {
                break missingId;
            }

            id = R.id.skip_button;
            MaterialButton skipButton = (MaterialButton) r_2.r(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) r_2.r(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This is the only place rootView is cast, so a wrong root class surfaces only after
            // all forty-two child lookups pass. LinkedServiceBinding, by contrast, casts first.
            return new LotteryBinding((ConstraintLayout) rootView, boardBackground, boardBalloonLeft,
                    boardBalloonRight, boardRibbonCenter, boardRibbonLeft, boardRibbonRight,
                    bottomButton, bottomButtonContainer, bottomResultCloseButton,
                    bottomResultContainer, bottomResultCouponButton, bottomResultMargin,
                    bottomResultShareButton, bottomResultShareContainer, image,
                    lotteryBoardContainer, lotteryCouponContainer, lotteryCouponNum,
                    lotteryCouponOnly, lotteryCouponOnlyBottomMargin,
                    lotteryErrorBackground, lotteryErrorGroup, lotteryNum,
                    lotteryNumBottomMargin, lotteryPoint, lotteryPointContainer,
                    lotteryPointCouponBottomBarrier, lotteryPointOnly,
                    lotteryPointOnlyBottomMargin, lotteryPointOnlyUnit, skipButton, webView);
        }
        // Example: with skip_button absent and every earlier id present, id is R.id.skip_button,
        // the message ends with a name of the form package:id/skip_button, and web_view is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
