/*
 * Holds a JOSE object type name and compares names without regard to case. Loading the class
 * builds "JOSE" and "JOSE+JSON" instances that are not kept and keeps only JWT as a shared
 * constant.
 */
package app.jose;

import com.nimbusds.jose.JOSEObjectType$ParseException;

import java.io.Serializable;

public final class JoseObjectType implements Serializable {
    public static final JoseObjectType JWT;
    public final String name;

    static {
        JoseObjectType jwt = null;
        try {
            new JoseObjectType("JOSE");
            new JoseObjectType("JOSE+JSON");
            jwt = new JoseObjectType("JWT");
        } catch (JOSEObjectType$ParseException unused) {
        }
        JWT = jwt;
    }

    public JoseObjectType(String name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof JoseObjectType) {
            JoseObjectType joseObjectType = (JoseObjectType) obj;
            String str = joseObjectType.name;
            // Case-insensitive, so a type named "jwt" equals JWT.
            if (this.name.equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            // Lower-casing before hashing keeps hashCode consistent with the case-insensitive
            // equals: "JWT" and "jwt" give the same hash.
            return this.name.toLowerCase().hashCode();
        } catch (JOSEObjectType$ParseException unused) {
            return 0;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
