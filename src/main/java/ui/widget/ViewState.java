/*
 * Holds a visibility flag and a counter for an ExpandableWidget, which the constructor requires to
 * be a View.
 */
package ui.widget;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ViewState {

    public boolean visible = false;
    public int count = 0;

    public final View view;

    public ViewState(ExpandableWidget owner) {
        this.view = (View) owner;
    }

}
