package app.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Additional parameters utility.
 */
public final class AdditionalParamsFilter
{
    /**
     * Creates an instance of the additional parameters.
     *
     * @param additionalParams Additional parameters to be included in the request.
     * @param declinedParams  Input parameters that should be declined.
     *
     * @return Unmodifiable map of additional parameters.
     */
    public static Map<String, String> buildAdditionalParams(
            HashMap<String, String> additionalParams,
            Set<String> declinedParams)
    {
        // A null map gives an empty immutable map rather than null, so callers can iterate without
        // a check.
        if (additionalParams == null) {
            return Collections.emptyMap();
        }

        // LinkedHashMap keeps the input map's iteration order in the copy.
        LinkedHashMap<String, String> newAdditionalParams = new LinkedHashMap<>();

        for (Map.Entry<String, String> param : additionalParams.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();

            com.bumptech.glide.manager.c_2.w(key, "additional parameter keys cannot be null");
            com.bumptech.glide.manager.c_2.w(value, "additional parameter values cannot be null");

            // declinedParams must be non-null whenever additionalParams is. One declined key
            // aborts the whole call, so no partial map is ever returned.
            if (declinedParams.contains(key)) {
                throw new IllegalArgumentException(String.format(
                        "Parameter %s is directly supported via the authorization request builder, "
                                + "use the builder method instead", key));
            }

            newAdditionalParams.put(key, value);
        }

        // Entries were copied above, so later changes to additionalParams do not show here, and
        // callers cannot modify the result.
        return Collections.unmodifiableMap(newAdditionalParams);
    }
}
