/*
 * Drives an end icon that shows or hides the text of the EditText it is given. Its icon gets an
 * ActionClickListener in mode 0, whose click swaps the field's transformation method and then
 * calls refreshIconState, and isIconChecked reads that same transformation method, so the icon's
 * checked state follows the masking. setEditText must be called before the toggle and the masking
 * methods have any effect, since each of them does nothing while editText is null.
 */
package app.ui.actions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate$ParseException;
import com.ixvano.android.dhealthcare.R;

public final class PasswordToggleDelegate extends BaseEndIconDelegate {
    public final ActionClickListener clickListener;
    public int iconRes;
    public EditText editText;

    public PasswordToggleDelegate(com.google.android.material.textfield.a_2 layout, int customIconRes) {
        super(layout);
        // Default eye drawable, replaced by customIconRes when that is non-zero; zero means keep
        // the default.
        this.iconRes = R.drawable.design_password_eye;
        // Listener bound to this delegate in mode 0, the password branch.
        this.clickListener = new ActionClickListener(0, this);
        if (customIconRes != 0) {
            this.iconRes = customIconRes;
        }
    }

    @Override
    public final void onIconChanged() {
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    // 伏せ字になっていないときにチェック状態とする
    @Override
    public final boolean isIconChecked() {
        // Checked means unmasked: true when no field is attached, when its method is anything but
        // PasswordTransformationMethod, or when the check throws.
        boolean checked = false;
        try {
            if (this.editText == null || !(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                checked = true;
            }
        } catch (PasswordToggleEndIconDelegate$ParseException e) {
            checked = true;
        }
        return checked;
    }

    @Override
    public final void setEditText(EditText editText) {
        try {
            this.editText = editText;
            refreshIconState();
        } catch (PasswordToggleEndIconDelegate$ParseException e) {

        }
    }

    // パスワード系の入力タイプのときだけ伏せ字にする
    @Override
    public final void applyPasswordTransformation() {
        // Masks only for these four exact input-type values; any other value leaves the field
        // unchanged.
        if (this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        if (this.editText != null) {
            // Unlike applyPasswordTransformation, masks whatever the input type is.
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
