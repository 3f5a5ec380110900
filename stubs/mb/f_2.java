// Stand-in for Crashlytics' renamed settings JSON transform (mb.f_2): a turns the settings JSON into
// settings.
package mb;

import org.json.JSONException;
import org.json.JSONObject;

public interface f_2 {
    b_2 a(b4.b_2 currentTimeProvider, JSONObject json) throws JSONException;
}
