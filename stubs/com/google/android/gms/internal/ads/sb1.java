// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.sb1): the binding of the graph screens' tab layout
// fragment_my_log_graph (A: the root ConstraintLayout, B: the TabLayout tab_layout, C: the
// ViewPager2 view_pager), in the plain form of the bindings in app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of a graph screen: the root, its tabs and its pages.
 */
public final class sb1 {
    public final View A;

    public final View B;

    public final View C;

    public sb1(View root, View tabLayout, View viewPager) {
        this.A = root;
        this.B = tabLayout;
        this.C = viewPager;
    }

    /**
     * Inflates the layout; the parent only supplies layout parameters. A missing view throws,
     * naming its id.
     */
    public static sb1 a(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_my_log_graph, parent, false);
        int id;
        missingId: {
            id = R.id.tab_layout;
            View tabLayout = r_2.r(root, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            View viewPager = r_2.r(root, id);
            if (viewPager == null) {
                break missingId;
            }

            return new sb1(root, tabLayout, viewPager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
