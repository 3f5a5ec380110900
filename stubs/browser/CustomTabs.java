// Stand-in for androidx.browser's renamed CustomTabsIntent (browser.CustomTabs), over the served
// androidx.browser.customtabs.CustomTabsIntent: the extras set on the builder's intent go with it.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class CustomTabs {
    private final CustomTabsIntent intent;

    CustomTabs(CustomTabsIntent intent) {
        this.intent = intent;
    }

    /** Opens the URL in a custom tab. */
    public void launch(Context context, Uri url) {
        intent.launchUrl(context, url);
    }

    public static final class Builder {
        public final Intent intent = new Intent();

        public CustomTabs build() {
            CustomTabsIntent built = new CustomTabsIntent.Builder().build();
            built.intent.putExtras(intent);
            return new CustomTabs(built);
        }
    }
}
