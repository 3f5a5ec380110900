// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.r80): the binding of the data list screens' tab layout
// fragment_my_log_data_list (c: the TabLayout tab_layout, d: the upsell cover View
// upsell_cover, e: the ViewPager2 view_pager), in the plain form of the bindings in
// app.databinding.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of a data list screen: its tabs, the cover shown when there is no list, and its pages.
 */
public final class r80 {
    private final View root;

    public final View c;

    public final View d;

    public final View e;

    public r80(View root, View tabLayout, View cover, View viewPager) {
        this.root = root;
        this.c = tabLayout;
        this.d = cover;
        this.e = viewPager;
    }

    /** The root view. */
    public View a() {
        return root;
    }

    /**
     * Inflates the layout; the parent only supplies layout parameters. A missing view throws,
     * naming its id.
     */
    public static r80 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_my_log_data_list, parent, false);
        int id;
        missingId: {
            id = R.id.tab_layout;
            View tabLayout = r_2.r(root, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.upsell_cover;
            View cover = r_2.r(root, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.view_pager;
            View viewPager = r_2.r(root, id);
            if (viewPager == null) {
                break missingId;
            }

            return new r80(root, tabLayout, cover, viewPager);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
