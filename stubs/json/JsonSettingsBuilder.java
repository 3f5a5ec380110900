// Stand-in for a renamed GsonBuilder (the copy shaded into nimbus-jose-jwt), whose settings the
// code sets as fields; create() builds the served shaded Gson with them.
package json;

import com.nimbusds.jose.shaded.gson.GsonBuilder;

public final class JsonSettingsBuilder {

    public boolean serializeNulls;
    public boolean escapeHtmlChars = true;
    public NumberPolicy objectToNumberStrategy = NumberPolicy.DOUBLE;

    public JsonCodec create() {
        GsonBuilder builder = new GsonBuilder().setObjectToNumberStrategy(objectToNumberStrategy.policy);
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (!escapeHtmlChars) {
            builder.disableHtmlEscaping();
        }
        return new JsonCodec(builder.create());
    }
}
