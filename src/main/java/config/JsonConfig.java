/*
 * Builds one shared JsonCodec when the class loads. The codec writes null fields, uses
 * LONG_OR_DOUBLE as the number policy for values read into untyped objects, and leaves HTML
 * characters unescaped. If the builder throws JSONObjectUtils$IOException, config is left null.
 */
package config;

import com.nimbusds.jose.shaded.gson.GsonBuilder$ArrayOutOfBoundsException;
import com.nimbusds.jose.util.JSONObjectUtils$IOException;

import java.util.Objects;

import json.JsonCodec;
import json.JsonSettingsBuilder;
import json.NumberPolicy;

public final class JsonConfig {
    public static final JsonCodec config;

    static {
        JsonCodec result = null;
        try {
            JsonSettingsBuilder builder = new JsonSettingsBuilder();
            JsonSettingsBuilder configuredBuilder = null;
            try {
                builder.serializeNulls = true;
            } catch (GsonBuilder$ArrayOutOfBoundsException ignored) {
                builder = null;
            }
            // Number policy for values read into untyped objects, stored on the builder below.
            NumberPolicy numberPolicy = NumberPolicy.LONG_OR_DOUBLE;
            builder.getClass();
            try {
                Objects.requireNonNull(numberPolicy);
                builder.objectToNumberStrategy = numberPolicy;
            } catch (GsonBuilder$ArrayOutOfBoundsException ignored) {
                builder = null;
            }

            builder.getClass();
            try {
                builder.escapeHtmlChars = false;
                // configuredBuilder is set only after all three settings have been applied, and
                // create() is then called on it.
                configuredBuilder = builder;
            } catch (GsonBuilder$ArrayOutOfBoundsException ignored) {
            }
            result = configuredBuilder.create();
        } catch (JSONObjectUtils$IOException ignored) {
        }
        // A single assignment after the try block gives the static final field a value even when
        // construction fails.
        config = result;
    }
}
