/*
 * Builds the non-cancelable account-setting prompt that carries a checkbox. It inflates a layout
 * holding the checkbox, sets the checkbox label and starting state, and wires the given listeners.
 * It then wraps the view in an AlertDialog with a title, a message and two buttons. The positive
 * and negative handlers become the button click listeners, and checkedListener receives each
 * toggle. AccountSettingDialogTask calls this when its useCheckbox flag is true and stores the
 * result on the activity. If a DialogUtil$Exception is thrown while building, null is returned
 * instead of a dialog.
 */
package app.auth;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import app.analytics2.DialogClickHandler;
import app.common.DialogActionHandler;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.DialogUtil$Exception;

/**
 * コンテキストからAlertDialog等を生成するクラス.
 */
public final class AccountSettingDialogFactory
{

    public static final int DEFAULT_FLAG = 0;

    /**
     * チェックボックス付きのAlertDialogを生成する.
     *
     * @param activity         表示先のActivity
     * @param isChecked       チェックボックスの状態
     * @param positiveListener positiveボタンのクリックリスナー
     * @param negativeListener negativeボタンのクリックリスナー
     * @param checkedListener  チェックボックスの状態変更リスナー
     * @return 生成したAlertDialog
     */
    public static AlertDialog createAccountDialog(AuthenticationActivity activity,
                                           boolean isChecked,
                                           DialogActionHandler positiveListener,
                                           DialogClickHandler negativeListener,
                                           CheckedChangeListener checkedListener) {

        try {
            // チェックボックス付きAlertDialog用のView
            View checkboxLayout = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_checkbox, null);
            CheckBox checkbox = (CheckBox) checkboxLayout.findViewById(R.id.checkbox);
            checkbox.setText(activity.getText(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_checkbox));
            checkbox.setChecked(isChecked);
            // The listener is attached after setChecked, so setting the starting state does not
            // notify checkedListener; only later toggles reach it.
            checkbox.setOnCheckedChangeListener(checkedListener);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // setCancelable(false) keeps back presses and outside touches from dismissing the
            // dialog, so it closes only through one of the two buttons.
            builder.setTitle(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_title).
                    setView(checkboxLayout).
                    setMessage(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_message).
                    setPositiveButton(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_positive,
                            positiveListener).
                    setNegativeButton(R.string.com_ixvano_android_openidconnectsdk_auth_alert_daccount_id_setting_inducion_negative,
                            negativeListener).
                    setCancelable(false);

            return builder.create();
        } catch (DialogUtil$Exception e) {
            return null;
        }
    }
}
