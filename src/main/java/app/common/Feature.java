package app.common;

/**
 * A capability of a platform service that an API call needs; calls carry them as arrays.
 */
public final class Feature {
}
