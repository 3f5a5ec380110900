/*
 * Lets the Hilt base fragment inject the life-habits graph fragment with one call.
 */
package app.mylog.chart;

public interface LifeHabitsGraphInjector {
    void inject();
}
