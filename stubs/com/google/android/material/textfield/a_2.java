// Stand-in for com.google.android.material.textfield.a_2, the text field's end-icon layout under a
// renamed name: material keeps it package-private, so no app can reach it. The end-icon delegates
// (app.ui.actions) are built on it; it holds the public TextInputLayout and hands it the icon's
// redraw.
package com.google.android.material.textfield;

public final class a_2 {
    public final TextInputLayout textInputLayout;

    public a_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Redraws the end icon in its current (checked or not) state. */
    public void refreshEndIconDrawableState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
