// Stand-in for the renamed programmatic trigger source of in-app messaging.
package inappmessages;

/**
 * Where events triggered in code enter in-app messaging: the source holds the listener that gets
 * them.
 */
public final class ContextualTriggers {
    private final Object triggerSource;

    ContextualTriggers(Object triggerSource) {
        this.triggerSource = triggerSource;
    }

    /** A ValueHolder holding the TriggerListener. */
    public Object getTriggerSource() {
        return triggerSource;
    }
}
