// Stand-in for a renamed Gson (the copy shaded into nimbus-jose-jwt), built by JsonSettingsBuilder;
// it encodes with the served shaded Gson.
package json;

import com.nimbusds.jose.shaded.gson.Gson;

public final class JsonCodec {

    private final Gson gson;

    JsonCodec(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
