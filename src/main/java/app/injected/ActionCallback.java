/*
 * Defines a single no-argument callback that implementers run through onAction.
 */
package app.injected;

public interface ActionCallback {
    void onAction();
}
