// Stand-in for Remote Config's renamed ConfigContainer (b_2): d holds the container's A/B testing
// experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class b_2 {
    public final JSONArray d;

    public b_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
