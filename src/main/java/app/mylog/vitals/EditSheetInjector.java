/*
 * Injection hook the blood-pressure edit sheet base calls on first attach.
 */
package app.mylog.vitals;

public interface EditSheetInjector {
    void inject();
}
