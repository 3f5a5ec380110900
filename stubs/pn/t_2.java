// Stand-in (what it stands in for: the class comment below).
package pn;

import okhttp3.MediaType;

/**
 * Stand-in for the renamed media type helper of okhttp (okhttp3.MediaType and its companion) as
 * the code calls it; the parsing is done by the real okhttp3.MediaType.
 */
public final class t_2 {
    private t_2() {
    }

    /** The companion's members. */
    public static final class a_2 {
        private a_2() {
        }

        /** Parses a media type such as "application/json"; throws when it is malformed. */
        public static MediaType a(String mediaType) {
            return MediaType.get(mediaType);
        }
    }
}
