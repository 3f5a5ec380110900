package app.ui.actions;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.a_2;

/**
 * Base of the text field's end-icon delegates (PasswordToggleDelegate, TextInputEndIconDelegate):
 * the icon, its description and click listener, whether it is checkable and checked, and the edit
 * text it serves. Material's own base is package-private, so this one stands on the end-icon
 * layout and redraws the icon through it. Each member's default is the plain icon's.
 */
public abstract class BaseEndIconDelegate {
    public final a_2 endLayout;

    public BaseEndIconDelegate(a_2 endLayout) {
        this.endLayout = endLayout;
    }

    public void onIconChanged() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void applyPasswordTransformation() {
    }

    public void hidePassword() {
    }

    /** Redraws the icon, so that it shows isIconChecked(). */
    public final void refreshIconState() {
        endLayout.refreshEndIconDrawableState();
    }
}
