// Stand-in: Firebase Remote Config is not served by any registry here; this is its error type.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * An error of Remote Config, handed to a ConfigUpdateListener.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
