// Stand-in for com.google.android.gms.common.api.a_2 (the renamed Api of play-services-base),
// which no registry serves under this name: the API's name, the builder of its client and the key
// of that client. app.api.RemoteCall takes its nested e_2 (the API client handed to a remote call)
// as a parameter type and calls nothing on it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public class a_2<O extends a_2.c_2> {
    public final String a;
    public final a_3<?, O> b;
    public final f_2<?> c;

    public a_2(String name, a_3<?, O> clientBuilder, f_2<?> clientKey) {
        this.a = name;
        this.b = clientBuilder;
        this.c = clientKey;
    }

    /** The API client a remote call runs on. */
    public interface e_2 {
    }

    /** The options an API is used with. */
    public interface c_2 {
        /** The options of an API that takes none. */
        c_3 d = new c_3();

        /** No options. */
        final class c_3 implements c_2 {
            private c_3() {
            }
        }
    }

    /** Builds the API's client. */
    public abstract static class a_3<T, O> {
        public abstract T b(Context context, Looper looper, q7.c_2 clientSettings, O options, p7.d_2 connectionCallbacks, p7.k_2 connectionFailedListener);
    }

    /** The key the API's client is found under. */
    public static final class f_2<C> {
    }
}
