/*
 * Inflates activity_for_biz with no parent and checks that the toolbar and back button exist
 * before handing the three views out as typed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvano.android.dhealthcare.R;

/**
 * View binding of activity_for_biz: the root, the toolbar and the back button.
 */
public final class ActivityForBizBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  private ActivityForBizBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
      @NonNull ImageButton backButton) {
    this.root = root;
    this.toolbar = toolbar;
    this.backButton = backButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForBizBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    View rootView = inflater.inflate(R.layout.activity_for_biz, null, false);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    ImageButton backButton = rootView.findViewById(R.id.back_button);
    if (toolbar == null || backButton == null) {
      // If both views are missing, the toolbar's id is the one named.
      int id = toolbar == null ? R.id.toolbar : R.id.back_button;
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityForBizBinding((ConstraintLayout) rootView, toolbar, backButton);
  }
}
