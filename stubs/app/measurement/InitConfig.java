// Stand-in for the measurement SDK's renamed initialization parameters (app.measurement.InitConfig),
// which no registry serves: startParameter is the extra settings the measurement starts with.
package app.measurement;

import android.os.Bundle;

public final class InitConfig {
    public final Bundle startParameter;

    public InitConfig(Bundle startParameter) {
        this.startParameter = startParameter;
    }
}
