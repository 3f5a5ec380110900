// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.m80): the binding of the interest and worry row layout
// item_interest_worry (d(): the root, c: the ImageView trouble_icon, d: the MaterialButton
// trouble_button), in the plain form of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of an interest or worry row: its icon and its button.
 */
public final class m80 {
    private final View root;

    public final View c;

    public final View d;

    public m80(View root, View icon, View button) {
        this.root = root;
        this.c = icon;
        this.d = button;
    }

    /** The root view. */
    public View d() {
        return root;
    }

    /**
     * Inflates an interest or worry row; the parent only supplies layout parameters. A missing
     * view throws, naming its id.
     */
    public static m80 f(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_interest_worry, parent, false);
        int id;
        missingId: {
            id = R.id.trouble_icon;
            View icon = r_2.r(root, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.trouble_button;
            View button = r_2.r(root, id);
            if (button == null) {
                break missingId;
            }

            return new m80(root, icon, button);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
