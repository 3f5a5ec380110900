/*
 * Holds one eagerly created instance that has no state or behavior.
 */
package app.auth;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
