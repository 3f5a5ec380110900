package app.jose;

import java.util.HashMap;

/**
 * Header of a signed JWT: the algorithm ("alg"), the type ("typ") and the key ID ("kid").
 */
public final class JwsHeader extends JoseHeader {

    /**
     * Collects the header fields; the caller sets them directly and passes them to the
     * constructor.
     */
    public static final class JwsHeaderBuilder {
        public final Algorithm algorithm;
        public JoseObjectType type;
        public String keyId;

        public JwsHeaderBuilder(Algorithm algorithm) {
            this.algorithm = algorithm;
        }
    }

    public JwsHeader(Algorithm algorithm, JoseObjectType type, String keyId) {
        super(algorithm, type, keyId);
    }

    /** The fields that are set, under their JSON names. */
    @Override
    public HashMap toJsonObject() {
        HashMap<String, Object> json = new HashMap<>();
        json.put("alg", algorithm.name);
        if (type != null) {
            json.put("typ", type.name);
        }
        if (keyId != null) {
            json.put("kid", keyId);
        }
        return json;
    }
}
