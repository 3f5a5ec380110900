/*
 * Callback that receives the step graph fragment once, on its first attach.
 */
package app.mylog.graph;

public interface StepListener {
    void onStepReady(StepGraphFragment fragment);
}
