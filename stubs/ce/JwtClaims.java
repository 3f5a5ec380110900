// Stand-in for renamed nimbus-jose-jwt JWT claims (JWTClaimsSet and its builder), whose claim map
// the code fills directly; it holds the claims and gives their JSON form.
package ce;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JwtClaims {

    private final Map<String, Object> claims;

    /** Collects claims by name. */
    public static final class ClaimsBuilder {
        public final Map<String, Object> claims = new LinkedHashMap<>();
    }

    public JwtClaims(Map<String, Object> claims) {
        this.claims = new LinkedHashMap<>(claims);
    }

    /** The claims as JSON values: dates become seconds since the epoch. */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> json = new HashMap<>();
        for (Map.Entry<String, Object> entry : claims.entrySet()) {
            Object value = entry.getValue();
            json.put(entry.getKey(), value instanceof Date ? ((Date) value).getTime() / 1000 : value);
        }
        return json;
    }

    /** The "exp" claim, or null when it is not set. */
    public Date getExpirationTime() throws ParseException {
        Object exp = claims.get("exp");
        if (exp == null || exp instanceof Date) {
            return (Date) exp;
        }
        if (exp instanceof Number) {
            return new Date(((Number) exp).longValue() * 1000);
        }
        throw new ParseException("The exp claim is not a date", 0);
    }
}
