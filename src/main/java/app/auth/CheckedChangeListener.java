/*
 * Copies each checkbox toggle into activity.checkboxChecked, which AccountSettingDialogTask reads
 * as the starting state the next time it builds the checkbox dialog.
 */
package app.auth;

import android.widget.CompoundButton;

import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity$ArrayOutOfBoundsException;

/**
 * 認証ダイアログ等で使用するDialog内のチェックボックスのクリック処理.
 */
public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener
{

    /**
     * 認証Activity.
     */
    public final AuthenticationActivity activity;

    /**
     * コンストラクタ.
     *
     * @param activity 対象のAuthenticationActivity
     */
    public CheckedChangeListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Throws NullPointerException here if activity is null.
        activity.getClass();
        try {
            // If this write throws AuthenticationActivity$ArrayOutOfBoundsException, the exception
            // is ignored and the previous value stays.
            activity.checkboxChecked = isChecked;
        } catch (AuthenticationActivity$ArrayOutOfBoundsException e) {
        }
    }
}
