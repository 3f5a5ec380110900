// Stand-in for the measurement service's renamed config manager (app.measurement.ConfigManager),
// which no registry serves; the service is not rebuilt and its callers call nothing on it.
package app.measurement;

public class ConfigManager {
}
