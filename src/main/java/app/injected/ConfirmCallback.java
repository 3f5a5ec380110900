/*
 * Declares a single no-argument callback that implementers run through onConfirm.
 */
package app.injected;

public interface ConfirmCallback {
    void onConfirm();
}
