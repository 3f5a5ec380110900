// Stand-in for the measurement call surface of Google Play services measurement (renamed here
// app.measurement.MeasurementApi), which no registry serves: the calls that app.analytics'
// measurement wrappers implement.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long getEventCount();

    int getMaxNameLength(String name);

    String getGmpAppId();

    String getAppInstanceId();

    String getSessionName();

    String getScreenName();

    void beginAdUnit(String adUnitId);

    List getConditionalUserProperties(String origin, String namePrefix);

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle property);

    void logEventInternal(String origin, String name, Bundle params);

    void logEvent(String origin, String name, Bundle params);

    void endAdUnit(String adUnitId);
}
