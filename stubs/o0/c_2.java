// Stand-in for androidx.core's renamed ContentInfoCompat (o0.c_2) and its builder (a_2), over the
// served androidx.core.view.ContentInfoCompat.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    public final ContentInfoCompat info;

    public c_2(ContentInfoCompat info) {
        this.info = info;
    }

    /** Builds a content info; its steps are on {@link #a}. */
    public static final class a_2 {
        public final b_2 a;

        public a_2(ClipData clip, int source) {
            a = new b_2(new ContentInfoCompat.Builder(clip, source));
        }
    }

    /** The builder's steps. */
    public static final class b_2 {
        private final ContentInfoCompat.Builder builder;

        b_2(ContentInfoCompat.Builder builder) {
            this.builder = builder;
        }

        /** Sets the link URI. */
        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public c_2 build() {
            return new c_2(builder.build());
        }
    }
}
