// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.v80): the binding of the custom toast's merge layout
// custom_toast_view, in the plain form of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of the custom toast: c the icon, d the message, e the top margin.
 */
public final class v80 {
    private final View root;

    public final View c;

    public final View d;

    public final View e;

    public v80(View root, View icon, View message, View margin) {
        this.root = root;
        this.c = icon;
        this.d = message;
        this.e = margin;
    }

    /** The view the layout was merged into. */
    public View b() {
        return root;
    }

    /**
     * Binds the views of the layout already merged into parent. A missing view throws, naming its
     * id.
     */
    public static v80 a(View parent) {
        int id;
        missingId: {
            id = R.id.custom_toast_icon;
            View icon = r_2.r(parent, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.custom_toast_message;
            View message = r_2.r(parent, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.custom_toast_margin;
            View margin = r_2.r(parent, id);
            if (margin == null) {
                break missingId;
            }

            return new v80(parent, icon, message, margin);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
