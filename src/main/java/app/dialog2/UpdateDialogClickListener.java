package app.dialog2;

import android.app.Dialog;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.error.UpdateDialogFragment$IOException;
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel;
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel$IOException;

import ik.q_2;

/**
 * Handles the update dialog button: optionally records the shown version, then finishes the task
 * or dismisses.
 */
public final class UpdateDialogClickListener implements android.view.View.OnClickListener {

  public final Boolean cancelable;
  public final Integer updateVersion;
  public final UpdateDialogFragment host;
  public final Dialog dialog;

  public UpdateDialogClickListener(Boolean bool, Integer num, UpdateDialogFragment updateDialogFragment, Dialog dialog) {
    this.cancelable = bool;
    this.updateVersion = num;
    this.host = updateDialogFragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Boolean bool = this.cancelable;
    UpdateDialogFragment updateDialogFragment = this.host;
    Dialog dialog = this.dialog;
    UpdateDialogFragment.Companion companion = UpdateDialogFragment.Companion;
    try {
      q_2.f("this$0", updateDialogFragment);
      q_2.f("$this_apply", dialog);
      // Only when cancelable is FALSE and a version is present is that version saved before
      // closing.
      if (q_2.a((Object) bool, (Object) Boolean.FALSE)) {
        Number num = this.updateVersion;
        if (num != null) {
          int intValue = num.intValue();
          UpdateViewModel model = null;
          try {
            model = updateDialogFragment.getViewModel();
          } catch (UpdateDialogFragment$IOException ex) {
          }
          try {
            model.getRepository().saveVersion(intValue);
          } catch (UpdateViewModel$IOException ex) {
          }
        }
      }
      // TRUE closes the whole task, otherwise only the dialog is dismissed
      if (q_2.a((Object) bool, (Object) Boolean.TRUE)) {
        // b0() must return an Activity here, since finishAndRemoveTask closes the whole task along
        // with its activities.
        updateDialogFragment.requireActivity().finishAndRemoveTask();
      } else {
        dialog.dismiss();
      }
    } catch (UpdateDialogFragment$IOException ex) {
    }
  }
}
