/*
 * Generated-component contract that injects dependencies into a MenuActivity.
 */
package navigation;

import com.ixvano.android.dhealthcare.ui.menu.MenuActivity;

public interface MenuInjector {
    void inject(MenuActivity activity);
}
