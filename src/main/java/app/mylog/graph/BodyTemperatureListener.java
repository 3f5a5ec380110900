/*
 * Callback that a Hilt body temperature fragment calls once on its component.
 */
package app.mylog.graph;

public interface BodyTemperatureListener {
    void onBodyTemperatureReady();
}
