/*
 * Holds the sign-in Api descriptor and the deprecated AuthApiOptions value type with its mutable
 * Builder. The descriptor is built once during class initialization, pairing the name
 * "Auth.GOOGLE_SIGN_IN_API" with a SignInClientBuilder and a fresh ClientKey. AuthApiOptions
 * copies its two values out of a Builder, and a Builder can be seeded back from an existing
 * options object.
 */
package auth;

import com.google.android.gms.auth.api.Auth$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class GoogleSignInApi {

    /**
     * Stays null if class initialization hits Auth$ArrayOutOfBoundsException, so callers cannot
     * count on it being set.
     */
    public static final Api<GoogleSignInOptions> signInApi;


    static {
        Api<GoogleSignInOptions> api = null;
        try {
            // The instance is discarded; only its construction happens here.
            new AuthClientBuilder();
            // Reading the proxy API makes sure it is set up first
            Api<ProxyApiOptions> proxyApi = ProxyApi.proxyApi;
            api =
                    new Api("Auth.GOOGLE_SIGN_IN_API",
                            new SignInClientBuilder(),
                            new Api.ClientKey<>());
        } catch (Auth$ArrayOutOfBoundsException ignored) {
        }
        signInApi = api;
    }

    /**
     * Options holding an enabled flag and an account name.
     */
    @Deprecated
    public static final class AuthApiOptions implements Api.ApiOptions {
        /**
         * Built from a fresh Builder, so enabled is false and accountName is null. It stays null
         * if construction throws Auth$ArrayOutOfBoundsException.
         */
        public static final AuthApiOptions defaultOptions;

        static {
            AuthApiOptions options = null;
            try {

                options = new AuthApiOptions(new Builder());
            } catch (Auth$ArrayOutOfBoundsException ignored) {
            }
            defaultOptions = options;
        }

        public final boolean enabled;
        public final String accountName;

        public AuthApiOptions(Builder builder) {

            // Unboxes the Builder's Boolean, so builder.enabled must not be null.
            enabled = builder.enabled;
            accountName = builder.accountName;
        }

        @Override public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AuthApiOptions)) {
                return false;
            }
            AuthApiOptions other = (AuthApiOptions) o;

            // Equality rests only on enabled and accountName, and two null account names count as
            // equal.
            return Objects.equal(null, null)
                    && enabled == other.enabled
                    && Objects.equal(accountName, other.accountName);
        }

        @Override public final int hashCode() {
            try {

                // Hashes the same two values that equals compares. For defaultOptions (false,
                // null) this gives ((31*1+0)*31+1237)*31+0 = 68138.
                return Arrays.hashCode(new Object[] {null, enabled, accountName});
            } catch (Auth$ArrayOutOfBoundsException ignored) {
                return 0;
            }
        }

        /**
         * Builder for {@link AuthApiOptions}.
         */
        @Deprecated
        public static final class Builder {

            public Boolean enabled;
            public String accountName;

            public Builder() {

                enabled = Boolean.FALSE;
            }

            public Builder(AuthApiOptions options) {

                enabled = options.enabled;
                accountName = options.accountName;

            }

        }

    }
}
