// Stand-in for androidx.core's renamed ViewCompat (c0_2): the content receiving call, over the
// served androidx.core.view.ViewCompat.
package app.view.traversal;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class c0_2 {
    private c0_2() {
    }

    /** Offers the content to the view; returns what it did not take, or null. */
    public static o0.c_2 r(View view, o0.c_2 content) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, content.info);
        return rest == null ? null : new o0.c_2(rest);
    }
}
