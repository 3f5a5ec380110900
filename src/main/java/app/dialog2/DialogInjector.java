/*
 * HiltUpdateFragmentBase casts its component to this to inject an UpdateDialogFragment once.
 */
package app.dialog2;

public interface DialogInjector {

  void injectDialog(UpdateDialogFragment updateDialogFragment);
}
