// Stand-in for the measurement engine's renamed log (app.measurement.s3_2), which no registry
// serves: the channels of the measurement's logger.
package app.measurement;

public class s3_2 {
    public final MeasurementLogger logger;

    public s3_2(MeasurementLogger logger) {
        this.logger = logger;
    }
}
