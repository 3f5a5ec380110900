// Stand-in for the transport runtime's renamed client health metrics store
// (scheduling.persistence.ClientHealthMetricsStore), the ninth argument of the uploader.
package persistence;

public interface EventConfig {
}
