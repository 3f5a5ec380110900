/*
 * Builds and signs a compact RS256 JWT with an RSA key held in the Android Keystore, and creates
 * such keys. createSignedJwt assembles a header with kid "1" and typ JWT, plus claims carrying an
 * issuer, a one-day expiry, the given token and the app package as audience. It then signs
 * header.payload with the private key stored under the given alias. generateRsaPublicKey creates
 * that key pair through createKeySpec, so a key must exist under an alias before signing with it
 * can succeed. Each successful signature records its expiry in lastSignedAt.
 */
package app.auth;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.nimbusds.jose.JWSHeader$ParseException;
import com.nimbusds.jose.Payload$NullPointerException;
import com.nimbusds.jose.util.JSONObjectUtils$IOException;
import com.nimbusds.jwt.JWTClaimsSet$Exception;
import com.ixvano.android.openidconnectsdk.auth.JwtSignRsaKeyStoreUtil$ArrayOutOfBoundsException;

import config.JsonConfig;
import ce.JwtClaims;
import app.jose.JoseHeader;
import app.jose.JoseObjectType;
import app.jose.JwsHeader;
import app.jose.RS256Algorithm;
import json.JsonCodec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class JwtSigner {
    // Expiration time of the most recently signed JWT
    public static String lastSignedAt = null;

    /**
     * Returns the compact JWS text, or null when rpIdToken is empty, no private key exists under
     * alias, or a GeneralSecurityException occurs.
     */
    public static String createSignedJwt(Context context, String rpIdToken, String alias) {
        try {
            // An empty or null token returns before any key store access.
            if (TextUtils.isEmpty(rpIdToken)) {
                return null;
            }
            JwsHeader.JwsHeaderBuilder headerBuilder = new JwsHeader.JwsHeaderBuilder(RS256Algorithm.RS256);
            try {
                headerBuilder.keyId = "1";
            } catch (JWSHeader$ParseException e) {
                headerBuilder = null;
            }
            JoseObjectType type = JoseObjectType.JWT;
            try {
                headerBuilder.type = type;
            } catch (JWSHeader$ParseException e) {
                headerBuilder = null;
            }
            JoseHeader header = null;
            try {
                header = new JwsHeader(headerBuilder.algorithm, headerBuilder.type, headerBuilder.keyId);
            } catch (JWSHeader$ParseException e) {
            }
            Calendar calendar = Calendar.getInstance();
            // The expiry is one calendar day after now in local time; for example, a call at 10:00
            // on the 5th expires at 10:00 on the 6th.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            JwtClaims.ClaimsBuilder claimsBuilder = new JwtClaims.ClaimsBuilder();
            try {
                claimsBuilder.claims.put("iss", "issuer.example");
            } catch (JWTClaimsSet$Exception e) {
                claimsBuilder = null;
            }
            Date expirationTime = calendar.getTime();
            try {
                claimsBuilder.claims.put("exp", expirationTime);
            } catch (JWTClaimsSet$Exception e) {
                claimsBuilder = null;
            }
            try {
                claimsBuilder.claims.put("token", rpIdToken);
            } catch (JWTClaimsSet$Exception e) {
                claimsBuilder = null;
            }
            // aud holds a one-element list with the package name; a null package name stores a
            // null aud.
            String packageName = context.getPackageName();
            Map claimMap = claimsBuilder.claims;
            try {
                if (packageName == null) {
                    claimMap.put("aud", null);
                } else {
                    claimMap.put("aud", Collections.singletonList(packageName));
                }
            } catch (JWTClaimsSet$Exception e) {
                claimsBuilder = null;
            }
            JwtClaims claims = null;
            try {
                claims = new JwtClaims(claimsBuilder.claims);
            } catch (JWTClaimsSet$Exception e) {
            }
            HashMap claimsJson = null;
            try {
                claimsJson = claims.toMap();
            } catch (JWTClaimsSet$Exception e) {
            }
            // This reaches the caller as an unchecked exception, since the outer handler catches
            // only GeneralSecurityException.
            if (claimsJson == null) {
                throw new IllegalArgumentException("The JSON object must not be null");
            }
            JsonCodec codec = JsonConfig.config;
            HashMap payload = null;
            try {
                payload = new HashMap<>();
            } catch (JSONObjectUtils$IOException e) {
            }
            // Copies the claims into a fresh map, which is serialized as the payload.
            payload.putAll(claimsJson);
            PrivateKey privateKey = null;
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // load(null) initializes the Android Keystore, which needs no stream or password.
                keyStore.load(null);
                // A missing alias gives a null key; key store errors are swallowed, and in both
                // cases the method returns null.
                PrivateKey key = (PrivateKey) keyStore.getKey(alias, null);
                if (key != null) {
                    privateKey = key;
                }
            } catch (GeneralSecurityException | IOException e) {
            }
            if (privateKey != null) {
                Signature signature = Signature.getInstance("SHA256withRSA");
                // Base64 flags 11: URL_SAFE | NO_WRAP | NO_PADDING
                StringBuilder builder = new StringBuilder()
                        .append(Base64.encodeToString(header.serialize().getBytes(StandardCharsets.UTF_8), 11)).append(".");
                String payloadStr = null;
                try {
                    payloadStr = JsonConfig.config.toJson(payload);
                } catch (JSONObjectUtils$IOException | Payload$NullPointerException e) {
                }
                // The signing input is base64url(header) "." base64url(payload); the signature is
                // appended after one more dot.
                String headerAndPayload = builder.append(Base64.encodeToString(payloadStr.getBytes(StandardCharsets.UTF_8), 11)).toString();
                byte[] message = headerAndPayload.getBytes(StandardCharsets.UTF_8);
                // SHA256withRSA uses PKCS#1 v1.5 padding, matching the RS256 header and the PKCS1
                // padding and SHA-256 digest allowed by createKeySpec.
                signature.initSign(privateKey);
                signature.update(message);
                String jws = headerAndPayload + "." + Base64.encodeToString(signature.sign(), 11);
                Date time = null;
                try {
                    time = claims.getExpirationTime();
                } catch (ParseException e) {
                }
                // Stores the exp claim as Date.toString text, so lastSignedAt is a local-format
                // date string, not epoch seconds.
                lastSignedAt = time.toString();
                return jws;
            }
            return null;
        } catch (GeneralSecurityException e2) {
            return null;
        }
    }

    /**
     * Purpose 4 is KeyProperties.PURPOSE_SIGN; the key may only sign with PKCS#1 padding over
     * SHA-256, which is what createSignedJwt's Signature uses.
     */
    public static KeyGenParameterSpec createKeySpec(String alias) {
        try {
            return new KeyGenParameterSpec.Builder(alias, 4).setSignaturePaddings("PKCS1").setDigests("SHA-256").build();
        } catch (JwtSignRsaKeyStoreUtil$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Generates an RSA key pair in the Android Keystore under alias and returns only its public
     * half; the private key stays in the key store for createSignedJwt.
     */
    public static PublicKey generateRsaPublicKey(String alias) {
        KeyPair keyPair = null;
        try {
            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                keyPairGenerator.initialize(createKeySpec(alias));
                keyPair = keyPairGenerator.generateKeyPair();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            }
            // A null pair means the provider, algorithm or parameter setup failed, and null is
            // returned.
            if (keyPair != null) {
                return keyPair.getPublic();
            }
            return null;
        } catch (JwtSignRsaKeyStoreUtil$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
