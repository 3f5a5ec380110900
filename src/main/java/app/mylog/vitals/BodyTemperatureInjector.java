/*
 * Injection hook the temperature edit sheet base calls on first attach.
 */
package app.mylog.vitals;

public interface BodyTemperatureInjector {
    void inject();
}
