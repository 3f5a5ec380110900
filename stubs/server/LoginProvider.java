// Stand-in: a plain replacement of the login provider, which can't be had here. It answers the
// login SDK's calls (com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity's authorize
// page, app.fenvenix.FenveNixClient's OTP refresh and cookie exchange, SessionCookieHelper's
// logout) under /provider/ of DhcServer, and keeps what it issued: accounts with their refresh
// tokens and the public keys their JWTs are signed with, one-time passwords and session cookies.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The provider. The SDK's hosts (auth.example, cfg.provider.example, config.idp.example) are
 * pointed here by the hosts' setting; the operation is the last segment of the path:
 * <ul>
 * <li>GET authorize?redirect_uri&amp;state&amp;publickey&amp;...: signs a new user up and sends the
 * browser (302) to redirect_uri with state, token (the refresh token) and rpotp (a one-time
 * password). The refresh and logout JWTs of that token count only when signed (RS256) with the
 * key whose public half (X.509, Base64) publickey carried.
 * <li>POST refresh {refresh_token: JWT whose "token" claim is a refresh token}: a new rpotp.
 * <li>POST rp_cookie_value / fenvenix-value-return {rpotp, domainList}: uses up the rpotp and
 * gives each domain a session cookie g_smt_pasrp (87 characters).
 * <li>POST logout / fenvenix-only-logout {refresh_token: JWT}: revokes the token and its sessions; a
 * token that the provider has already ended answers as done (nothing is left to refuse).
 * <li>POST expire: every live session ends, as when their lifetime runs out (the refresh tokens
 * stay).
 * <li>POST revoke: the provider ends every account's session, its refresh token included.
 * </ul>
 * Answers carry result.code "1000" on success, as the SDK reads them.
 */
final class LoginProvider {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecureRandom random = new SecureRandom();
    /** Account id of each live refresh token. */
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** The public key (publickey of the authorize request) of each refresh token. */
    final Map<String, String> keys = new LinkedHashMap<>();
    /** Refresh tokens that the provider ended (their accounts stay signed up). */
    final Set<String> revoked = new HashSet<>();
    /** Refresh token of each unused one-time password. */
    final Map<String, String> otps = new LinkedHashMap<>();
    /** Account id and domain of each session cookie value. */
    final Map<String, List<String>> sessions = new LinkedHashMap<>();

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = DhcServer.readAll(ex.getRequestBody());
            synchronized (this) {
                switch (op) {
                    case "authorize":
                        authorize(ex, DhcServer.parseQuery(ex.getRequestURI().getRawQuery()));
                        return;
                    case "refresh":
                        refresh(ex, body);
                        return;
                    case "rp_cookie_value":
                    case "fenvenix-value-return":
                        cookies(ex, body);
                        return;
                    case "logout":
                    case "fenvenix-only-logout":
                        logout(ex, body);
                        return;
                    case "expire":
                        sessions.clear();
                        answer(ex, 200, result("1000"));
                        return;
                    case "revoke":
                        revoked.addAll(tokens.keySet());
                        otps.clear();
                        sessions.clear();
                        answer(ex, 200, result("1000"));
                        return;
                    default:
                        answer(ex, 404, result("404"));
                }
            }
        } catch (RuntimeException e) {
            answer(ex, 400, result(String.valueOf(e)));
        }
    }

    /** A new account, its refresh token and a first rpotp, handed back through the redirect. */
    private void authorize(HttpExchange ex, Map<String, String> q) throws IOException {
        String redirect = q.get("redirect_uri");
        if (redirect == null || q.get("state") == null) {
            answer(ex, 400, result("invalid_request"));
            return;
        }
        String token = randomString(43);
        tokens.put(token, "user-" + randomString(12));
        keys.put(token, q.get("publickey"));
        String otp = randomString(32);
        otps.put(otp, token);
        String location = redirect + (redirect.contains("?") ? "&" : "?")
                + "state=" + encode(q.get("state")) + "&token=" + encode(token) + "&rpotp=" + encode(otp);
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void refresh(HttpExchange ex, byte[] body) throws IOException {
        String token = tokenOf(body, false);
        if (token == null || !tokens.containsKey(token)) {
            answer(ex, 403, result("403"));
            return;
        }
        String otp = randomString(32);
        otps.put(otp, token);
        Map<String, Object> answer = result("1000");
        answer.put("rpotp", otp);
        answer(ex, 200, answer);
    }

    @SuppressWarnings("unchecked")
    private void cookies(HttpExchange ex, byte[] body) throws IOException {
        Map<String, Object> request = DhcServer.asMap(DhcServer.parse(body));
        String token = otps.remove(String.valueOf(request.get("rpotp")));
        if (token == null || !tokens.containsKey(token)) {
            answer(ex, 200, result("2001"));
            return;
        }
        List<Object> values = new ArrayList<>();
        for (Object domain : (List<Object>) request.getOrDefault("domainList", new ArrayList<>())) {
            String value = randomString(87);
            sessions.put(value, List.of(tokens.get(token), String.valueOf(domain)));
            values.add(DhcServer.obj("domain", domain, "value", "g_smt_pasrp=" + value + "; Path=/; Secure"));
        }
        Map<String, Object> answer = result("1000");
        answer.put("fenvenixValueList", values);
        answer(ex, 200, answer);
    }

    private void logout(HttpExchange ex, byte[] body) throws IOException {
        String token = tokenOf(body, true);
        String account = token == null ? null : tokens.remove(token);
        if (account == null) {
            answer(ex, 403, result("403"));
            return;
        }
        otps.values().removeIf(token::equals);
        sessions.values().removeIf(s -> s.get(0).equals(account));
        answer(ex, 200, result("1000"));
    }

    /** True when an account has signed up and none of its sessions is live. */
    synchronized boolean sessionEnded() {
        return !tokens.isEmpty() && sessions.isEmpty();
    }

    /**
     * The "token" claim of the posted refresh_token JWT: a refresh token that is not revoked (or,
     * with ended, one that is), when the JWT is signed with that token's key; else null.
     */
    private String tokenOf(byte[] body, boolean ended) {
        Object jwt = DhcServer.asMap(DhcServer.parse(body)).get("refresh_token");
        String[] parts = jwt == null ? new String[0] : String.valueOf(jwt).split("\\.");
        if (parts.length < 3) {
            return null;
        }
        Object claims = DhcServer.parse(Base64.getUrlDecoder().decode(parts[1]));
        Object claim = claims instanceof Map ? ((Map<?, ?>) claims).get("token") : null;
        String token = claim == null ? null : String.valueOf(claim);
        String key = keys.get(token);
        if (key == null || revoked.contains(token) && !ended) {
            return null;
        }
        try {
            Signature rs256 = Signature.getInstance("SHA256withRSA");
            rs256.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key))));
            rs256.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            return rs256.verify(Base64.getUrlDecoder().decode(parts[2])) ? token : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, Object> result(String code) {
        return DhcServer.obj("result", DhcServer.obj("code", code));
    }

    private static void answer(HttpExchange ex, int status, Map<String, Object> answer) throws IOException {
        DhcServer.send(ex, status, "application/json", DhcServer.json(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
