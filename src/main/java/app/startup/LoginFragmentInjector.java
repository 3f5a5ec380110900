/*
 * Lets a generated component inject a LoginFragment; LoginFragmentBase casts to it in injectOnce.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.LoginFragment;

public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
