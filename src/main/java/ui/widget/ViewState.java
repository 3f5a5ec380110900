package ui.widget;

import android.view.View;

public final class ViewState {

    public boolean visible = false;
    public int count = 0;

    public final View view;

    public ViewState(ViewOwner owner) {
        this.view = (View) owner;
    }

}
