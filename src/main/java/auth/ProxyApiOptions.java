/*
 * Options type for the proxy API that carries no values, so every instance equals every other.
 */
package auth;

import android.os.Bundle;

import com.google.android.gms.auth.api.AuthProxyOptions$IOException;
import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class ProxyApiOptions implements Api.ApiOptions {

    static {
        try {
            // The Bundle is created and dropped, and an AuthProxyOptions$IOException here is
            // ignored.
            new Bundle();
        } catch (AuthProxyOptions$IOException ignored) {
        }
    }

    @Override public final boolean equals(Object o) {
        try {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ProxyApiOptions)) {
                return false;
            }

            return true;
        } catch (AuthProxyOptions$IOException ignored) {
            return false;
        }
    }

    @Override public final int hashCode() {
        try {

            // Constant hash of a one-element null array, 31*1+0 = 31, which agrees with equals
            // treating all instances as equal.
            return Arrays.hashCode(new Object[]{null});
        } catch (AuthProxyOptions$IOException ignored) {
            return 0;
        }
    }

    // Always fails; instances are never created
    public ProxyApiOptions() {
        throw null;
    }
}
