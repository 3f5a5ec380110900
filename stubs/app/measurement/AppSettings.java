// Stand-in for the measurement engine's renamed settings (app.measurement.AppSettings), which no
// registry serves; its callers call nothing on it.
package app.measurement;

public class AppSettings {
}
