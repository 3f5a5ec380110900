// Stand-in: Firebase Remote Config is not served by any registry here; this is its update listener.
package com.google.firebase.remoteconfig;

/**
 * Told of real-time config updates, or of the error that stopped them.
 */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
