// Stand-in: Firebase Remote Config is not served by any registry here; this is the handle that a
// ConfigUpdateListener registration returns.
package com.google.firebase.remoteconfig;

/**
 * Removes the listener it was returned for.
 */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
