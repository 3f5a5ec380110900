/*
 * Adds no behaviour of its own; it only passes the layout to its base class.
 */
package app.ui.actions;

public final class TextInputEndIconDelegate extends BaseEndIconDelegate {
    public TextInputEndIconDelegate(com.google.android.material.textfield.a_2 layout) {
        super(layout);
    }
}
