package uri;

import android.net.Uri;

/** Helpers for building the SDK's request URIs. */
public final class UriUtils {

    private UriUtils() {
    }

    /** Appends the query parameter only when its value is not null. */
    public static void appendQueryParameterIfNotNull(Uri.Builder builder, String name, Object value) {
        if (value != null) {
            builder.appendQueryParameter(name, value.toString());
        }
    }
}
