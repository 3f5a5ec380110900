/*
 * Gives every instance identity semantics: two values are equal only when they are the same
 * object, the hash is the identity hash, and the text form is null.
 */
package config;

import com.nimbusds.jose.util.Base64$Exception;

import java.io.Serializable;

public class BaseValue implements Serializable {
    @Override
    public final boolean equals(Object o) {
        try {
            if (!(o instanceof BaseValue)) return false;
            o.toString();
        } catch (Base64$Exception e) {
            return false;
        }
        return o == this;
    }

    @Override
    public final int hashCode() {
        // The identity hash agrees with the reference comparison in equals, so equal values always
        // share a hash.
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        return null;
    }
}
