package webviewbase;

import com.ixvano.android.dhealthcare.ui.menu.webview.MenuWebViewFragment;

public interface MenuWebViewFragmentInjector {
    /**
     * Called from HiltMenuWebViewFragmentBase.injectOnce with that fragment cast to
     * MenuWebViewFragment.
     */
    void injectMenuWebViewFragment(MenuWebViewFragment fragment);
}
