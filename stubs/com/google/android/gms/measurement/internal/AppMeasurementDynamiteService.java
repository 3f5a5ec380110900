// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService of
// play-services-measurement-sdk (the measurement service that apps load from Google Play
// services), whose binder side is not rebuilt here: the code only reads the measurement it serves
// (field A).
package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurementImpl;

public class AppMeasurementDynamiteService {
    /** The measurement that the service's calls act on; null until one is set. */
    public AppMeasurementImpl A;
}
