/*
 * Runnable that shows the account-setting prompt on an AuthenticationActivity, keeps the dialog in
 * activity.alertDialog and sets activity.dialogShown once show returns. With useCheckbox it asks
 * AccountSettingDialogFactory for the checkbox variant, whose toggles go through
 * CheckedChangeListener into activity.checkboxChecked. Otherwise it builds a plain dialog with the
 * same texts but different click handlers. An exception thrown while building or showing is
 * recorded on the activity's parameterSink when one is present, and authentication is ended
 * through finishAuthentication.
 */
package app.auth;

import android.app.AlertDialog;
import android.app.Dialog;

import app.analytics2.DialogClickHandler;
import app.analytics2.SettingDialogClickHandler;
import app.common.DialogActionHandler;
import app.webview.AuthDialogClickListener;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.DialogUtil$Exception;

/**
 * 認証ダイアログを表示するタスククラス.
 */
public final class AccountSettingDialogTask implements Runnable {

    /**
     * 認証Activityのインスタンス.
     */
    public final AuthenticationActivity activity;
    /**
     * チェックボックスを表示するかのフラグ.
     * true:表示
     * false:非表示
     */
    public final boolean useCheckbox;

    /**
     * コンストラクタ.
     *
     * @param activity    表示先のActivity
     * @param useCheckbox チェックボックスを表示するか
     */
    public AccountSettingDialogTask(AuthenticationActivity activity,
                             boolean useCheckbox) {
        this.activity = activity;
        this.useCheckbox = useCheckbox;
    }

    /**
     * 認証ダイアログ表示タスク.
     */
    @Override
    public void run() {
        // Throws NullPointerException at once if activity is null; this sits outside the try, so
        // that case never reaches finishAuthentication.
        activity.getClass();
        try {
            final Dialog dialog = activity.alertDialog;
            // Returns early when a dialog is already showing or the activity is finishing. In every
            // other case a new dialog replaces the stored one.
            if ((dialog != null && dialog.isShowing()) || activity.isFinishing()) {
                return;
            }
            if (useCheckbox) {
                // The checkbox starts from activity.checkboxChecked, so a rebuilt dialog shows the
                // value the user last chose.
                activity.alertDialog = AccountSettingDialogFactory.createAccountDialog(activity, activity.checkboxChecked,
                        new DialogActionHandler(3, activity), new DialogClickHandler(1, activity), new CheckedChangeListener(activity));
            } else {
                SettingDialogClickHandler positiveListener = new SettingDialogClickHandler(activity, 1);
                AuthDialogClickListener negativeListener = new AuthDialogClickListener(1, activity);
                // Stays null if the builder throws DialogUtil$Exception, and that null is then
                // stored on the activity.
                AlertDialog alertDialog = null;
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_title);
                    builder.setMessage(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_message);
                    builder.setPositiveButton(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_positive,
                            positiveListener);
                    builder.setNegativeButton(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_negative,
                            negativeListener);
                    builder.setCancelable(false);
                    alertDialog = builder.create();
                } catch (DialogUtil$Exception e) {
                }
                activity.alertDialog = alertDialog;
            }

            // A null stored dialog makes this call throw NullPointerException, which the catch
            // below handles like any other failure.
            activity.alertDialog.show();
            // Set only after show returns, so a failing show leaves the flag unchanged.
            activity.dialogShown = true;
        } catch (Exception e) {
            // Without a parameterSink the error is not recorded, but authentication is still
            // finished.
            if (activity.parameterSink != null) {
                activity.parameterSink.setError(e);
                activity.parameterSink.setErrorMethod(AuthUtils.currentMethodName());
            }
            activity.finishAuthentication();
        }
    }
}
