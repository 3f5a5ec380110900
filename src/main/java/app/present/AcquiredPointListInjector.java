/*
 * No-argument injection call that AcquiredPointListBase invokes after casting its generated
 * component.
 */
package app.present;

public interface AcquiredPointListInjector {
    void injectAcquiredPointList();
}
