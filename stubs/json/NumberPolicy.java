// Stand-in for a renamed Gson ToNumberPolicy: how untyped JSON numbers are read.
package json;

import com.nimbusds.jose.shaded.gson.ToNumberPolicy;

public enum NumberPolicy {
    DOUBLE(ToNumberPolicy.DOUBLE),
    LAZILY_PARSED_NUMBER(ToNumberPolicy.LAZILY_PARSED_NUMBER),
    LONG_OR_DOUBLE(ToNumberPolicy.LONG_OR_DOUBLE),
    BIG_DECIMAL(ToNumberPolicy.BIG_DECIMAL);

    final ToNumberPolicy policy;

    NumberPolicy(ToNumberPolicy policy) {
        this.policy = policy;
    }
}
