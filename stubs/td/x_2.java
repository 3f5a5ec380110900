// Stand-in (what it stands in for: the class comment below).
package td;

import java.io.IOException;

/**
 * Stand-in for the renamed type adapter of the JSON library shaded into nimbus-jose-jwt
 * (com.nimbusds.jose.shaded.gson.TypeAdapter): the write member the code calls.
 */
public abstract class x_2<T> {

    /** Writes value to out. */
    public abstract void b(ae.a_2 out, T value) throws IOException;
}
