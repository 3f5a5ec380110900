/*
 * Opens one of two MainActivity menus on click: action 0 opens the FAQ menu and every other action
 * value opens the interest and worry menu, each with its own top-level label and no third
 * argument.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;

public final class ActivityClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    public final MainActivity activity;

    public ActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        // Any nonzero action, not only 1, takes the default branch.
        switch (action) {
            case 0:
                int faqIndex = MainActivity.DEFAULT_INDEX;
                try {
                    // A null activity makes checkNotNullParameter throw before openMenu runs; a
                    // MainActivity exception from openMenu is caught and ends the click.
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.openMenu("menu_faq", "menu_top_faq", null);
                    return;
                } catch (MainActivity$Exception ignored) {
                    return;
                }
            default:
                int concernIndex = MainActivity.DEFAULT_INDEX;
                try {
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.openMenu("menu_interest_worry", "menu_top_concern", null);
                    return;
                } catch (MainActivity$Exception ignored) {
                    return;
                }
        }
    }
}
