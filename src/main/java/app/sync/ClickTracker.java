/*
 * Decides whether clicks are tracked and sends click URLs. Tracking is on when the b00 config
 * exists and its a().F is set, or when the hx URL set's A flag is set. fireClickUrls hands the URL
 * to the config when there is one; otherwise it substitutes the encoded URL into each non-empty
 * entry of the URL set's list and sends each result through m1_2.i.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.hx;

import java.util.Collections;
import java.util.List;

import app.sync.r_2;

import ads.network.m1_2;

public final class ClickTracker {
    public final Context context;
    public final b00 config;
    public final hx urlSet;
    public boolean forced;

    public ClickTracker(Context ctx, b00 config) {
        this.context = ctx;
        this.config = config;
        this.urlSet = new hx(Collections.emptyList(), false);
    }

    /**
     * Returns true when neither the config's a().F nor the URL set's A flag is on; otherwise
     * returns forced, which starts false. Example: a null config with A false gives true.
     */
    public final boolean isTrackingDisabled() {
        b00 cfg = this.config;
        boolean configEnabled = cfg != null && cfg.a().F;
        boolean realCheck = configEnabled || this.urlSet.A;
        if (!realCheck) return true;
        return this.forced;
    }

    public final void fireClickUrls(String url) {
        hx data = this.urlSet;
        b00 altConfig = this.config;
        boolean triggerAllow = (altConfig != null && altConfig.a().F) || data.A;

        if (triggerAllow) {
            // A null URL becomes the empty string, so neither j0 nor Uri.encode receives null.
            url = url == null ? "" : url;

            // the config handles the click itself when present
            if (altConfig != null) {
                // Returning here skips the URL list, even when A is also set.
                altConfig.j0(url, null, 3);
                return;
            }

            // otherwise each configured URL gets the encoded navigation URL substituted in
            if (data.A) {
                List<String> fallback = data.B;
                if (fallback != null) {
                    for (String it : fallback) {
                        if (!TextUtils.isEmpty(it)) {
                            // Uri.encode escapes reserved characters, so a URL containing "a b" is
                            // inserted as "a%20b".
                            String target = it.replace("{NAVIGATION_URL}", Uri.encode(url));
                            m1_2 utils = r_2.A.c;
                            // Each target goes through m1_2.i with an empty second argument.
                            m1_2.i(context, "", target);
                        }
                    }
                }
            }
        }
    }
}
