/*
 * Accessors a measurement component exposes for its analytics helper, Android context, logger,
 * settings and thread utilities.
 */
package app.measurement;

import android.content.Context;

import util.ThreadUtils;

public interface AppComponent {
    analytics.AnalyticsHelper getAnalyticsHelper();

    Context getContext();

    MeasurementLogger getLogger();

    AppSettings getSettings();

    ThreadUtils getThreadUtils();
}
