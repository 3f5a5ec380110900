/*
 * Wraps an algorithm name as a serializable value whose equality, hash and string form all come
 * from that name alone. A shared NONE instance named "none" is built once when the class loads.
 */
package app.jose;

import com.nimbusds.jose.Algorithm$ParseException;

import java.io.Serializable;

public class Algorithm implements Serializable {
    public static final Algorithm NONE;
    /**
     * Must not be null, since equals and hashCode call methods on it directly.
     */
    public final String name;

    static {
        Algorithm none = null;
        try {
            none = new Algorithm("none");
        } catch (Algorithm$ParseException unused) {
        }
        NONE = none;
    }

    public Algorithm(String name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Algorithm) {
            // The other object's toString is compared, so an RS256Algorithm equals a plain
            // Algorithm with the same name; the match is case-sensitive, so "RS256" differs from
            // "rs256".
            String other = obj.toString();
            if (this.name.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            return this.name.hashCode();
        } catch (Algorithm$ParseException unused) {
            return 0;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
