// Stand-in (what it stands in for: the class comment below).
package zd;

import com.nimbusds.jose.shaded.gson.reflect.TypeToken;

/**
 * Stand-in for the renamed type token of the JSON library shaded into nimbus-jose-jwt: the raw
 * type (a) and the real com.nimbusds.jose.shaded.gson.reflect.TypeToken (b) it stands for.
 */
public class a_2<T> {
    public final Class<? super T> a;
    public final TypeToken<T> b;

    public a_2(Class<T> type) {
        this.b = TypeToken.get(type);
        this.a = b.getRawType();
    }
}
