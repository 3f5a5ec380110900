// Stand-in for the ads SDK's event pinger (signals.SignalEvents), whose code is not in the project.
// There is no reporting server here: the event and its parameters are logged.
package signals;

import android.util.Log;
import android.util.Pair;

public final class SignalEvents {
    private SignalEvents() {
    }

    @SafeVarargs
    public static void reportEvent(Object reporter, Object config, String event, Pair<String, String>... params) {
        StringBuilder text = new StringBuilder(event);
        for (Pair<String, String> param : params) {
            text.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", text.toString());
    }
}
