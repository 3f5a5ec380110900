/*
 * Declares one no-argument callback method, onLinkedServiceRefresh, for implementers.
 */
package app.injected;

public interface LinkedServiceCallback {

    void onLinkedServiceRefresh();
}
