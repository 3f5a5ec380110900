/*
 * Single-method contract for objects closed with no arguments.
 */
package app.mylog.vitals;

public interface Closeable2 {
    void close();
}
