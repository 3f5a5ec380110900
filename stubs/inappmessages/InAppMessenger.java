// Stand-in for the renamed in-app messaging SDK, which no registry serves. Messages come from
// campaigns fetched from the messaging server, which can't be reached here: no campaign is known,
// so a triggered event is only written to the log and shows nothing.
package inappmessages;

import android.util.Log;

import holders.ValueHolder;
import triggers.TriggerListener;

/**
 * In-app messaging: matches the events it is told of against its campaigns.
 */
public final class InAppMessenger {
    private static final String TAG = "FIAM.Headless";

    private final ContextualTriggers contextualTriggers =
            new ContextualTriggers(new ValueHolder((TriggerListener) this::onTrigger));

    public InAppMessenger() {
    }

    /** The source of the events that the app triggers in code. */
    public ContextualTriggers getContextualTriggers() {
        return contextualTriggers;
    }

    private void onTrigger(String eventName) {
        Log.d(TAG, "Event trigger: " + eventName + "; no campaign matches");
    }
}
