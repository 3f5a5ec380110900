package app.mylog.vitals;

/**
 * Single-method contract; what reset clears is left to each implementation.
 */
public interface Resettable {
    void reset();
}
