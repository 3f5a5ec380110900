/*
 * Injection hook the blood-pressure list page base calls on first attach.
 */
package app.mylog.vitals;

public interface ListPageInjector {
    void inject();
}
