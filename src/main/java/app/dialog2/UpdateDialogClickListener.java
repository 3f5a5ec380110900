/*
 * Handles the button click of the update dialog, using the flag, version, fragment and dialog
 * captured at construction. When cancelable is exactly FALSE and a version is present, the version
 * goes to saveVersion on the fragment's view-model repository before the dialog closes.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import com.ixvano.android.dhealthcare.ui.error.UpdateDialogFragment$IOException;
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel;
import com.ixvano.android.dhealthcare.ui.error.UpdateViewModel$IOException;

import kotlin.jvm.internal.Intrinsics;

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
      // Kotlin's checkNotNullParameter throws when either captured object is null, before anything
      // is saved.
      Intrinsics.checkNotNullParameter(updateDialogFragment, "this$0");
      Intrinsics.checkNotNullParameter(dialog, "$this_apply");
      // areEqual is null-safe, so a null flag skips saving. For example, FALSE with version 7
      // saves 7 then dismisses, while null saves nothing and dismisses.
      if (Intrinsics.areEqual((Object) bool, (Object) Boolean.FALSE)) {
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
      if (Intrinsics.areEqual((Object) bool, (Object) Boolean.TRUE)) {
        updateDialogFragment.requireActivity().finishAndRemoveTask();
      } else {
        dialog.dismiss();
      }
    } catch (UpdateDialogFragment$IOException ex) {
    }
  }
}
