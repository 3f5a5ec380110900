/*
 * Shared Json instance that skips unknown keys when decoding.
 */
package app.network2

import kotlinx.serialization.json.Json

val json = Json {
    ignoreUnknownKeys = true
}
