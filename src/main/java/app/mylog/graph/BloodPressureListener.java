/*
 * Callback that a Hilt blood pressure fragment calls once on its component.
 */
package app.mylog.graph;

public interface BloodPressureListener {
    void onBloodPressureReady();
}
