// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.k80), in the plain form of the bindings in app.databinding.
// It binds two layouts into the same fields:
// - c: dialog_system_error (root; C: the MaterialButton ok_button),
// - e: item_acquired_point (root; C: the TextView point_text, D: the TextView date_text, E: the
//   TextView title_text).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of the system error dialog or of an acquired point row.
 */
public final class k80 {
    private final View root;

    public final View C;

    public final View D;

    public final View E;

    public k80(View root, View c, View d, View e) {
        this.root = root;
        this.C = c;
        this.D = d;
        this.E = e;
    }

    /** The root view. */
    public View b() {
        return root;
    }

    /** Inflates the system error dialog with no parent. A missing view throws, naming its id. */
    public static k80 c(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_system_error, null, false);
        int id = R.id.ok_button;
        View okButton = r_2.r(root, id);
        if (okButton == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new k80(root, okButton, null, null);
    }

    /**
     * Inflates an acquired point row; the parent only supplies layout parameters. A missing view
     * throws, naming its id.
     */
    public static k80 e(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_acquired_point, parent, false);
        int id;
        missingId: {
            id = R.id.point_text;
            View point = r_2.r(root, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.date_text;
            View date = r_2.r(root, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.title_text;
            View title = r_2.r(root, id);
            if (title == null) {
                break missingId;
            }

            return new k80(root, point, date, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
