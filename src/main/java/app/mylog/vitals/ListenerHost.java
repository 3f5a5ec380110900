/*
 * Lets a host register a step data edit sheet as a listener.
 */
package app.mylog.vitals;

public interface ListenerHost {
    void addListener(StepDataEditSheet sheet);
}
