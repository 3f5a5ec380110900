// Stand-in for the messaging token source (Play services' registration with the push server, which
// can't be had here): a Firebase component registrar, named in the manifest's
// ComponentDiscoveryService entry, that gives FirebaseMessaging the served interop interface
// FirebaseInstanceIdInternal. FirebaseMessaging.getToken() hands its task on, so the app's own path
// (FcmActionManagerImpl -> registerToken -> the push SDK) receives this token.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Registers the token source. The token is a random id made once and kept in the app's
 * preferences; the new-token listeners (FirebaseMessaging's, which starts the app's messaging
 * service with onNewToken) are told when it is made.
 */
public final class PushTokenRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        components.add(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new TokenSource(container.get(Context.class)))
                .build());
        return components;
    }

    /** The token source of one app. */
    static final class TokenSource implements FirebaseInstanceIdInternal {
        private final SharedPreferences preferences;
        private final List<NewTokenListener> listeners = new ArrayList<>();

        TokenSource(Context context) {
            preferences = context.getSharedPreferences("com.google.firebase.iid.token", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            return getToken().substring(0, 11);
        }

        /** The token, made on first use. */
        @Override
        public String getToken() {
            String token;
            List<NewTokenListener> told;
            synchronized (this) {
                token = preferences.getString("token", null);
                if (token != null) {
                    return token;
                }
                byte[] bytes = new byte[105];
                new SecureRandom().nextBytes(bytes);
                token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                preferences.edit().putString("token", token).commit();
                told = new ArrayList<>(listeners);
            }
            for (NewTokenListener listener : told) {
                listener.onNewToken(token);
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        /** Drops the token; the next use makes a new one. */
        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            preferences.edit().remove("token").commit();
        }

        @Override
        public synchronized void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
