/*
 * Declares onProfileSetup, which ProfileHiltBase calls on its component a single time per
 * fragment.
 */
package app.injected;

public interface ProfileCallback {
    void onProfileSetup();
}
