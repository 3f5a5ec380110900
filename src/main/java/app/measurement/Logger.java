/*
 * Single-method callback taking a source, status code, error, body and headers.
 */
package app.measurement;

import java.util.Map;

public interface Logger {
    void log(String source, int statusCode, Throwable error, byte[] body, Map headers);
}
