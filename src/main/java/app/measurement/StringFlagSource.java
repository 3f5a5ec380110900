/*
 * Looks up a string by key, given the caller's default; implementations decide whether to use it.
 */
package app.measurement;

public interface StringFlagSource {
    String getString(String key, String defaultValue);
}
