package app.mylog.vitals;

/**
 * Single-method contract; what refresh reloads is left to each implementation.
 */
public interface Refreshable {
    void refresh();
}
