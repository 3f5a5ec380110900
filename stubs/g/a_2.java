// Stand-in (what it stands in for: the class comment below).
package g;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for AppCompat's renamed action bar (a_2): it hands each call on to the served
 * {@link ActionBar} it holds, under the short member names its callers use.
 */
public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the home button as an up button. */
    public final void n(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the drawable of the home-as-up button. */
    public final void p(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }
}
