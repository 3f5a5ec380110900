/*
 * Opens one of three main-menu destinations through MainActivity.navigateFromMenu, picked by the
 * index given at construction. Index 0 opens contact, 1 opens reminder settings, and any other
 * value opens the privacy policy. Each call passes a screen name, a menu-top tracking name and a
 * null URL. A MainActivity$Exception from navigation is swallowed, so the click then simply does
 * nothing more.
 */
package app.listeners;

import android.view.View;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;

// Click listener for main menu entries; caseIndex selects the entry.
public final class MainMenuClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final MainActivity activity;

    /**
     * The arguments run activity then index, unlike the listeners that take data, index and owner.
     */
    public MainMenuClickListener(MainActivity activity, int i) {
        caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex){
            case 0: {
                MainActivity mainActivity = activity;
                int i = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.navigateFromMenu("menu_contact", "menu_top_inquiry", null);
                    break;

                }
                catch(MainActivity$Exception e2){}
                break;
            }
            case 1: {
                MainActivity mainActivity = activity;
                int i = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.navigateFromMenu("menu_reminder", "menu_top_reminder", null);
                    break;

                }
                catch(MainActivity$Exception e2){}
                break;
            }
            // This branch takes every index other than 0 and 1, negatives included.
            default: {
                MainActivity mainActivity = activity;
                try {
                    int i = MainActivity.CLASS_FLAGS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.navigateFromMenu("menu_privacy_policy", "menu_top_policy", null);
                    break;
                }
                catch(MainActivity$Exception e2){}
                break;
            }
        }
    }
}
