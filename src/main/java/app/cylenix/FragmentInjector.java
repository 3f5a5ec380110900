/*
 * Single-method contract that HiltBottomSheetFragment casts its component to before calling
 * inject.
 */
package app.cylenix;

public interface FragmentInjector {
  void inject();
}
