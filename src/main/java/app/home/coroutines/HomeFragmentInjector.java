package app.home.coroutines;

import com.ixvano.android.dhealthcare.ui.home.HomeFragment;

/**
 * Obtained by casting generatedComponent(). InjectedFragment.injectOnce calls it at most once.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
