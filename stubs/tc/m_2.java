// Stand-in for Firebase messaging's renamed instance-id response helper (tc.m_2): b reads the
// result bundle of a token request: its "registration_id" (the token); a missing one fails with
// the bundle's error.
package tc;

import android.os.Bundle;

public final class m_2 {
    public static String b(Bundle result) {
        String token = result == null ? null : result.getString("registration_id");
        if (token == null) {
            throw new IllegalStateException(result == null ? "SERVICE_NOT_AVAILABLE" : String.valueOf(result.getString("error")));
        }
        return token;
    }
}
