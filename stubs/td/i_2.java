// Stand-in (what it stands in for: the class comment below).
package td;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.TypeAdapter;

/**
 * Stand-in for the renamed JSON object mapper shaded into nimbus-jose-jwt; adapter lookup hands
 * the work to the real com.nimbusds.jose.shaded.gson.Gson.
 */
public final class i_2 {
    public final Gson gson;

    public i_2() {
        this(new Gson());
    }

    public i_2(Gson gson) {
        this.gson = gson;
    }

    /** The adapter the real mapper uses for the type of token, writing through it. */
    public <T> x_2<T> b(zd.a_2<T> token) {
        final TypeAdapter<T> adapter = gson.getAdapter(token.b);
        return new x_2<T>() {
            @Override
            public void b(ae.a_2 out, T value) throws java.io.IOException {
                adapter.write(out, value);
            }
        };
    }
}
