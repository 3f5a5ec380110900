/*
 * Declares one no-argument callback method, onSettingsChanged, for implementers.
 */
package app.injected;

public interface SettingsCallback {
    void onSettingsChanged();
}
