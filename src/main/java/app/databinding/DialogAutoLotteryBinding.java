/*
 * Inflates the dialog_auto_lottery layout and gathers its views into one immutable holder whose
 * public final fields callers read directly. inflate builds the view tree without a parent, then
 * resolves the required ids in a fixed order through r_2.r and stops at the first null result.
 * When every lookup succeeds, the root and the kept views go to the constructor in its own
 * parameter order. Some looked-up views serve only as presence checks and are not kept. A missing
 * view ends in an exception whose message carries the resource name of that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.r_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.databinding.DialogAutoLotteryBinding$NullPointerException;

/**
 * The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
public final class DialogAutoLotteryBinding {
  /**
   * inflate casts the inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  public final ConstraintLayout rootView;

  public final View boardBackground;

  public final ImageView boardBalloonLeft;

  public final ImageView boardBalloonRight;

  public final ImageView boardRibbonCenter;

  public final ImageView boardRibbonLeft;

  public final ImageView boardRibbonRight;

  public final MaterialButton bottomButton;

  public final View bottomMargin;

  public final ImageButton closeButton;

  public final ImageView image;

  public final ConstraintLayout lotteryBoardContainer;

  public final ConstraintLayout lotteryCouponContainer;

  public final TextView lotteryCouponNum;

  public final TextView lotteryCouponOnly;

  public final View lotteryCouponOnlyBottomMargin;

  public final TextView lotteryNum;

  public final View lotteryNumBottomMargin;

  public final TextView lotteryPoint;

  public final ConstraintLayout lotteryPointContainer;

  public final Barrier lotteryPointCouponBottomBarrier;

  public final TextView lotteryPointOnly;

  public final View lotteryPointOnlyBottomMargin;

  public final TextView lotteryPointOnlyUnit;

  /**
   * Stores the views as given, with no checks; only inflate guarantees they are all non-null,
   * while a direct caller may pass anything.
   */
  public DialogAutoLotteryBinding(ConstraintLayout rootView, View boardBackground,
      ImageView boardBalloonLeft, ImageView boardBalloonRight, ImageView boardRibbonCenter,
      ImageView boardRibbonLeft, ImageView boardRibbonRight, MaterialButton bottomButton,
      View bottomMargin, ImageButton closeButton, ImageView image,
      ConstraintLayout lotteryBoardContainer, ConstraintLayout lotteryCouponContainer,
      TextView lotteryCouponNum, TextView lotteryCouponOnly, View lotteryCouponOnlyBottomMargin,
      TextView lotteryNum, View lotteryNumBottomMargin, TextView lotteryPoint,
      ConstraintLayout lotteryPointContainer, Barrier lotteryPointCouponBottomBarrier,
      TextView lotteryPointOnly, View lotteryPointOnlyBottomMargin, TextView lotteryPointOnlyUnit) {
    this.rootView = rootView;
    this.boardBackground = boardBackground;
    this.boardBalloonLeft = boardBalloonLeft;
    this.boardBalloonRight = boardBalloonRight;
    this.boardRibbonCenter = boardRibbonCenter;
    this.boardRibbonLeft = boardRibbonLeft;
    this.boardRibbonRight = boardRibbonRight;
    this.bottomButton = bottomButton;
    this.bottomMargin = bottomMargin;
    this.closeButton = closeButton;
    this.image = image;
    this.lotteryBoardContainer = lotteryBoardContainer;
    this.lotteryCouponContainer = lotteryCouponContainer;
    this.lotteryCouponNum = lotteryCouponNum;
    this.lotteryCouponOnly = lotteryCouponOnly;
    this.lotteryCouponOnlyBottomMargin = lotteryCouponOnlyBottomMargin;
    this.lotteryNum = lotteryNum;
    this.lotteryNumBottomMargin = lotteryNumBottomMargin;
    this.lotteryPoint = lotteryPoint;
    this.lotteryPointContainer = lotteryPointContainer;
    this.lotteryPointCouponBottomBarrier = lotteryPointCouponBottomBarrier;
    this.lotteryPointOnly = lotteryPointOnly;
    this.lotteryPointOnlyBottomMargin = lotteryPointOnlyBottomMargin;
    this.lotteryPointOnlyUnit = lotteryPointOnlyUnit;
  }

  public static DialogAutoLotteryBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and with no layout
    // params from a parent, so the container that later receives it decides its size.
    View root = inflater.inflate(R.layout.dialog_auto_lottery, null, false);
    // id is reassigned before every lookup, so after a break it holds the id whose lookup returned
    // null.
    int id = R.id.board_background;
    try {
      // Any break out of this labeled block skips the return and falls through to the exception
      // below; only a run in which every lookup succeeds returns a binding.
      missingId: {
        id = R.id.board_background;
        // A null result ends the run here and later ids are never looked up, so the error reports
        // only the first missing view in this order.
        View boardBackground = r_2.r(root, id);
        if (boardBackground == null) {
          break missingId;
        }

        id = R.id.board_background_bottom_barrier;
        // This barrier is required but not kept: a layout without it still fails inflation, yet
        // the binding has no field for it.
        Barrier boardBackgroundBottomBarrier = (Barrier) r_2.r(root, id);
        if (boardBackgroundBottomBarrier == null) {
          break missingId;
        }

        id = R.id.board_balloon_left;
        // Each cast assumes the view's type; a view of another class under this id throws
        // ClassCastException instead of taking the missing-view path.
        ImageView boardBalloonLeft = (ImageView) r_2.r(root, id);
        if (boardBalloonLeft == null) {
          break missingId;
        }

        id = R.id.board_balloon_right;
        ImageView boardBalloonRight = (ImageView) r_2.r(root, id);
        if (boardBalloonRight == null) {
          break missingId;
        }

        id = R.id.board_ribbon_center;
        ImageView boardRibbonCenter = (ImageView) r_2.r(root, id);
        if (boardRibbonCenter == null) {
          break missingId;
        }

        id = R.id.board_ribbon_left;
        ImageView boardRibbonLeft = (ImageView) r_2.r(root, id);
        if (boardRibbonLeft == null) {
          break missingId;
        }

        id = R.id.board_ribbon_right;
        ImageView boardRibbonRight = (ImageView) r_2.r(root, id);
        if (boardRibbonRight == null) {
          break missingId;
        }

        id = R.id.bottom_button;
        MaterialButton bottomButton = (MaterialButton) r_2.r(root, id);
        if (bottomButton == null) {
          break missingId;
        }

        id = R.id.bottom_margin;
        View bottomMargin = r_2.r(root, id);
        if (bottomMargin == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageButton closeButton = (ImageButton) r_2.r(root, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.congrats_label;
        // congrats_label is checked for presence and then dropped, like the other unkept labels
        // and units below.
        TextView congratsLabel = (TextView) r_2.r(root, id);
        if (congratsLabel == null) {
          break missingId;
        }

        id = R.id.image;
        ImageView image = (ImageView) r_2.r(root, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.lottery_board_container;
        ConstraintLayout lotteryBoardContainer = (ConstraintLayout) r_2.r(root, id);
        if (lotteryBoardContainer == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_container;
        ConstraintLayout lotteryCouponContainer = (ConstraintLayout) r_2.r(root, id);
        if (lotteryCouponContainer == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_label;
        TextView lotteryCouponLabel = (TextView) r_2.r(root, id);
        if (lotteryCouponLabel == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_num;
        TextView lotteryCouponNum = (TextView) r_2.r(root, id);
        if (lotteryCouponNum == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_num_unit;
        // lottery_coupon_num_unit, too, is required here but discarded after the check.
        TextView lotteryCouponNumUnit = (TextView) r_2.r(root, id);
        if (lotteryCouponNumUnit == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_only;
        TextView lotteryCouponOnly = (TextView) r_2.r(root, id);
        if (lotteryCouponOnly == null) {
          break missingId;
        }

        id = R.id.lottery_coupon_only_bottom_margin;
        View lotteryCouponOnlyBottomMargin = r_2.r(root, id);
        if (lotteryCouponOnlyBottomMargin == null) {
          break missingId;
        }

        id = R.id.lottery_num;
        TextView lotteryNum = (TextView) r_2.r(root, id);
        if (lotteryNum == null) {
          break missingId;
        }

        id = R.id.lottery_num_bottom_margin;
        View lotteryNumBottomMargin = r_2.r(root, id);
        if (lotteryNumBottomMargin == null) {
          break missingId;
        }

        id = R.id.lottery_point;
        TextView lotteryPoint = (TextView) r_2.r(root, id);
        if (lotteryPoint == null) {
          break missingId;
        }

        id = R.id.lottery_point_container;
        ConstraintLayout lotteryPointContainer = (ConstraintLayout) r_2.r(root, id);
        if (lotteryPointContainer == null) {
          break missingId;
        }

        id = R.id.lottery_point_coupon_bottom_barrier;
        Barrier lotteryPointCouponBottomBarrier = (Barrier) r_2.r(root, id);
        if (lotteryPointCouponBottomBarrier == null) {
          break missingId;
        }

        id = R.id.lottery_point_label;
        // lottery_point_label, lottery_point_unit and title are likewise required and not stored.
        TextView lotteryPointLabel = (TextView) r_2.r(root, id);
        if (lotteryPointLabel == null) {
          break missingId;
        }

        id = R.id.lottery_point_only;
        TextView lotteryPointOnly = (TextView) r_2.r(root, id);
        if (lotteryPointOnly == null) {
          break missingId;
        }

        id = R.id.lottery_point_only_bottom_margin;
        View lotteryPointOnlyBottomMargin = r_2.r(root, id);
        if (lotteryPointOnlyBottomMargin == null) {
          break missingId;
        }

        id = R.id.lottery_point_only_unit;
        TextView lotteryPointOnlyUnit = (TextView) r_2.r(root, id);
        if (lotteryPointOnlyUnit == null) {
          break missingId;
        }

        id = R.id.lottery_point_unit;
        TextView lotteryPointUnit = (TextView) r_2.r(root, id);
        if (lotteryPointUnit == null) {
          break missingId;
        }

        id = R.id.title;
        // title is the last lookup, so a layout missing only title fails after all other views
        // were found.
        TextView title = (TextView) r_2.r(root, id);
        if (title == null) {
          break missingId;
        }

        // The seven presence-only views are left out of these arguments; the root cast throws
        // ClassCastException if the layout's top element is not a ConstraintLayout.
        return new DialogAutoLotteryBinding((ConstraintLayout) root, boardBackground,
            boardBalloonLeft, boardBalloonRight, boardRibbonCenter, boardRibbonLeft, boardRibbonRight,
            bottomButton, bottomMargin, closeButton, image, lotteryBoardContainer,
            lotteryCouponContainer, lotteryCouponNum, lotteryCouponOnly,
            lotteryCouponOnlyBottomMargin, lotteryNum, lotteryNumBottomMargin, lotteryPoint,
            lotteryPointContainer, lotteryPointCouponBottomBarrier, lotteryPointOnly,
            lotteryPointOnlyBottomMargin, lotteryPointOnlyUnit);
      }
      // Reached only by a break; getResourceName turns the numeric id into a name of the form
      // package:id/entry, for example one ending in id/title when title is absent.
      String missingId = root.getResources().getResourceName(id);
      // NullPointerException here is java.lang's, because the imported class has a different
      // simple name, so the handler below does not catch it and it reaches the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (DialogAutoLotteryBinding$NullPointerException e) {
    }
    // null comes back only when the try block raises a
    // DialogAutoLotteryBinding$NullPointerException.
    return null;
  }
}
