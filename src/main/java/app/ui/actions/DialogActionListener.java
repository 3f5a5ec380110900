package app.ui.actions;

import android.view.View;

import app.dialog2.SystemErrorDialogFragment;

/**
 * Button listener of the error dialogs: kind picks the branch and target is cast to the dialog
 * that branch expects. Kind 1 is the system error dialog's button, which closes the dialog (the
 * dialog is not cancelable, so this button is its only way out).
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                SystemErrorDialogFragment fragment = (SystemErrorDialogFragment) target;
                fragment.dismissAllowingStateLoss();
                return;
            }
            default:
                return;
        }
    }
}
