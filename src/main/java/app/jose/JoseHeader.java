/*
 * Base for a serializable header holding an algorithm, an object type and a key id, with each
 * subclass building the JSON map in toJsonObject. serialize encodes that map through
 * JsonConfig.config, and toString returns the same text. Custom params always start as one shared
 * read-only empty map, while the critical set and the URI, chain and content-type fields are null
 * in every instance this constructor makes.
 */
package app.jose;

import com.nimbusds.jose.Header$Exception;
import com.nimbusds.jose.util.JSONObjectUtils$IOException;

import config.BaseValue;
import config.JsonConfig;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JoseHeader implements Serializable {
    public final Algorithm algorithm;
    public final Set critical;
    public final Map customParams;
    public final String keyId;
    public final URI jwkSetUri = null;
    public final URI jwkUri = null;
    public final List<BaseValue> x5Chain = null;
    public static final Map EMPTY_PARAMS;
    public final JoseObjectType type;
    public final String contentType = null;

    static {
        Map emptyParams = null;
        try {
            // Read-only, so the one map can be shared by every header without one header changing
            // it for the others.
            emptyParams = Collections.unmodifiableMap(new HashMap());
        } catch (Header$Exception unused) {
        }
        EMPTY_PARAMS = emptyParams;
    }

    public JoseHeader(Algorithm algorithm, JoseObjectType joseObjectType, String keyId) {
        this.algorithm = algorithm;
        this.type = joseObjectType;
        this.keyId = keyId;
        this.customParams = EMPTY_PARAMS;
        this.critical = null;
    }

    /**
     * serialize calls this anew on every invocation, so no encoded form is cached.
     */
    public abstract HashMap toJsonObject();

    public final String serialize() {
        // Stays null, and is returned as null, if building or encoding the map throws one of the
        // caught exceptions.
        String json = null;
        try {
            HashMap jsonObject = toJsonObject();
            try {
                json = JsonConfig.config.toJson(jsonObject);
            } catch (JSONObjectUtils$IOException unused) {
            }
        } catch (Header$Exception unused) {
        }
        return json;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Same string as serialize, so it can be null too.
        return serialize();
    }
}
