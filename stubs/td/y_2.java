// Stand-in (what it stands in for: the class comment below).
package td;

/**
 * Stand-in for the renamed type adapter factory of the JSON library shaded into nimbus-jose-jwt
 * (com.nimbusds.jose.shaded.gson.TypeAdapterFactory).
 */
public interface y_2 {

    /** An adapter for the type of typeToken, or null if this factory does not handle it. */
    <T> x_2<T> a(i_2 gson, zd.a_2<T> typeToken);
}
