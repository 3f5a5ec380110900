// Stand-in for the renamed listener of in-app messaging's programmatic triggers.
package triggers;

/**
 * Told of each event that the app triggers in code.
 */
public interface TriggerListener {
    void onEventTrigger(String eventName);
}
