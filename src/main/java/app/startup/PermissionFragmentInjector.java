/*
 * Lets a generated component inject a PermissionFragment; PermissionFragmentBase casts to it.
 */
package app.startup;

import com.ixvano.android.dhealthcare.ui.start.PermissionFragment;

public interface PermissionFragmentInjector {
    void injectPermissionFragment(PermissionFragment permissionFragment);
}
