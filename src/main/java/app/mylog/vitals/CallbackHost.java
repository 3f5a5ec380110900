/*
 * Lets a host receive the step data list fragment as its callback.
 */
package app.mylog.vitals;

public interface CallbackHost {
    void setCallback(StepDataListFragment listFragment);
}
