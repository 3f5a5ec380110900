/*
 * HiltBaseFragment casts its component to this to inject a MaintenanceDialogFragment once.
 */
package app.dialog2;

public interface FragmentInjector {

  void injectFragment(MaintenanceDialogFragment maintenanceDialogFragment);
}
