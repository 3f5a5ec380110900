/*
 * Injection hook for the activity recognition receiver; unlike the other receiver hooks it takes
 * no receiver argument.
 */
package app.receiver;

public interface ActivityRecognitionEntryPoint {
    void injectActivityRecognitionReceiver();
}
