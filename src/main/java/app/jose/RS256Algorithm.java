/*
 * Algorithm subclass with one shared RS256 constant; it adds no behaviour, so it and a plain
 * Algorithm named "RS256" are equal in both directions.
 */
package app.jose;

import com.nimbusds.jose.JWSAlgorithm$NullPointerException;

public final class RS256Algorithm extends Algorithm {
    public static final RS256Algorithm RS256;

    static {
        RS256Algorithm rs256 = null;
        try {
            rs256 = new RS256Algorithm("RS256");
        } catch (JWSAlgorithm$NullPointerException unused) {
        }
        RS256 = rs256;
    }

    public RS256Algorithm(String name) {
        super(name);
    }
}
