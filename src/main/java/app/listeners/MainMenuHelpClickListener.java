/*
 * Opens one of two help entries of the main menu through MainActivity.navigateFromMenu. Index 0
 * opens app usage with the howto tracking name, and every other index opens the about screen. No
 * URL is passed, and a MainActivity$Exception from navigation ends the click without effect.
 */
package app.listeners;

import android.view.View;

import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;

// Click listener for the help entries of the main menu; caseIndex selects the entry.
public final class MainMenuHelpClickListener implements View.OnClickListener {

    public final int caseIndex;
    
    public final MainActivity activity;
    
    public MainMenuHelpClickListener(MainActivity activity, int i) {
        caseIndex = i;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The activity is read once before the switch, and both branches null-check this same
        // object.
        MainActivity mainActivity = activity;
        switch (caseIndex){
            case 0: {
                int i = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.navigateFromMenu("menu_app_usage", "menu_top_howto", null);
                }
                catch(MainActivity$Exception e){}
                break;
            }
            default: {
                int i = MainActivity.CLASS_FLAGS;
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.navigateFromMenu("menu_about_d_healthcare", "menu_top_about", null);
                }
                catch(MainActivity$Exception e){}
                break;
            }

        }
    }
}
