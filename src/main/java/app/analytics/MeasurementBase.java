/*
 * Abstract supertype that implements MeasurementApi and adds no members of its own.
 */
package app.analytics;

import app.measurement.MeasurementApi;

public abstract class MeasurementBase implements MeasurementApi {}
