/*
 * HiltBaseDialogFragment casts its component to this and calls it on first attach.
 */
package app.dialog2;

public interface ComponentInjector {

  void injectComponent();
}
