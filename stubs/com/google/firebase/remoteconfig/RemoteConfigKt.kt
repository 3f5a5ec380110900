// Stand-in: Firebase Remote Config is not served by any registry here; this is its top-level
// accessor on the Firebase object.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The shared Remote Config instance. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
