/*
 * Holds the three values read back from the redirect after authentication. The builder's parseUri
 * pulls state, token and an rpotp query parameter off the returned URI, checking each one and
 * keeping it only when its check passes. The constructor takes the same three values.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.net.Uri;

public final class AuthResponse {
    public final String state;
    public final String token;
    public final String authorizationCode;

    public static final int NONE = 0;
    public static final class AuthResponseBuilder {
        public String state;
        public String token;
        public String authorizationCode;

        /**
         * Each parameter is handled on its own: a failed check skips only that field, leaving its
         * earlier value, and the method still returns this for chaining.
         */
        public final AuthResponseBuilder parseUri(Uri uri){
            try {
                String state = uri.getQueryParameter("state");
                try {
                    com.bumptech.glide.manager.c_2.z(state, "state must not be empty");
                    this.state = state;
                } catch (FenveNixAuthenticationResponse$Exception ignored) {

                }

                String token = uri.getQueryParameter("token");
                try {
                    com.bumptech.glide.manager.c_2.z(token, "token must not be empty");
                    this.token = token;
                } catch (FenveNixAuthenticationResponse$Exception ignored) {

                }

                // The rpotp query parameter is what fills authorizationCode.
                String authCode = uri.getQueryParameter("rpotp");
                try {
                    com.bumptech.glide.manager.c_2.z(authCode, "authorizationCode must not be empty");
                    this.authorizationCode = authCode;
                } catch (FenveNixAuthenticationResponse$Exception ignored) {

                }
                return this;
            } catch (FenveNixAuthenticationResponse$Exception ignored) {
                
            }
            return null;
            
        }
    }

    public AuthResponse(String state, String token, String authorizationCode) {
        this.state = state;
        this.token = token;
        this.authorizationCode = authorizationCode;
    }
}
