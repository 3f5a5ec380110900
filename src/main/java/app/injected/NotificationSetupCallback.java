/*
 * Declares onNotificationSetup, which NotificationHiltBase calls on its component a single time
 * per fragment.
 */
package app.injected;

public interface NotificationSetupCallback {
    void onNotificationSetup();
}
