// Stand-in (what it stands in for: the class comment below).
package ae;

import com.nimbusds.jose.shaded.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the renamed JSON writer of the JSON library shaded into nimbus-jose-jwt: the
 * member names the code calls, handed to the real com.nimbusds.jose.shaded.gson.stream.JsonWriter.
 */
public class a_2 extends JsonWriter {

    public a_2(Writer out) {
        super(out);
    }

    /** Writes a null value. */
    public a_2 C() throws IOException {
        nullValue();
        return this;
    }

    /** Writes a string value. */
    public a_2 h0(String value) throws IOException {
        value(value);
        return this;
    }
}
