package outcome;

/**
 * A result handed to an API call before its type is checked; the call casts it to its own
 * result type.
 */
public interface Outcome {
}
