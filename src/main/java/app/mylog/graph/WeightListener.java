/*
 * Callback that a Hilt weight fragment calls once on its component.
 */
package app.mylog.graph;

public interface WeightListener {
    void onWeightReady();
}
