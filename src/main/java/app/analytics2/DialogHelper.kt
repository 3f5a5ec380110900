/*
 * Builds and shows AlertDialogs from the companion object, so callers need no instance.
 * showAlertDialog reuses showConfirmDialog with no negative text and no-op actions.
 * showErrorDialog turns a ValidationError into a message.
 */
package app.analytics2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import api.error.ValidationError
import com.ixvano.android.dhealthcare.R

abstract class DialogHelper {

    companion object Dialogs {
        /**
         * The dialog is shown before it is returned, so the caller gets a visible dialog it can
         * dismiss or keep.
         */
        fun showConfirmDialog(context: Context, title: String?, message: String?, positiveButtonText: String?, negativeButtonText: String?, positiveAction: () -> Unit, negativeAction: () -> Unit): AlertDialog {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
            builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        /**
         * 否定ボタンなしの確認ダイアログを表示する
         */
        fun showAlertDialog(helper: DialogHelper.Dialogs, activity: FragmentActivity, title: String?, message: String?, positiveButtonText: String?): AlertDialog {
            // The negative button text is null, so only the positive button is shown, and both
            // actions do nothing.
            return showConfirmDialog(activity, title, message, positiveButtonText, null, {}, {})
        }

        fun showErrorDialog(context: Context, error: ValidationError) {
            // labelResId wins over msgResId and fills msg_validation_error with the label,
            // minValue and maxValue. If neither is set, the method returns and shows nothing.
            val message: String = error.labelResId?.let {
                context.getString(R.string.msg_validation_error,
                        context.getString(it),
                        error.minValue,
                        error.maxValue)

            } ?: error.msgResId?.let {
                context.getString(it)

            } ?: return

            with(AlertDialog.Builder(context)) {
                setMessage(message)
                // The OK handler is empty because pressing it already dismisses the dialog.
                setPositiveButton(R.string.label_ok) { _, _ -> }
                show()
            }
        }
    }
}
