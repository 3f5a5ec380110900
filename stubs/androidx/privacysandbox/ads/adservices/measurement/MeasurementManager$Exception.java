// Stand-in: a pseudo-exception name that the project's code catches for a library class; the
// library has no such class.
package androidx.privacysandbox.ads.adservices.measurement;

/**
 * Unchecked exception with no fields; only the implicit default constructor exists.
 */
public class MeasurementManager$Exception extends RuntimeException {}
