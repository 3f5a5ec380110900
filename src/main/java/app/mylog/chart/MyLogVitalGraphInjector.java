/*
 * Lets the Hilt base fragment inject the vital graph fragment with one call.
 */
package app.mylog.chart;

public interface MyLogVitalGraphInjector {
    void inject();
}
