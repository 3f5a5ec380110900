// Stand-in for a generated view binding that the code reaches under a renamed ads-internal name
// (com.google.android.gms.internal.ads.jf0), in the plain form of the bindings in app.databinding.
// It binds three list row layouts into the same fields (a() is the root of each):
// - b: item_account_menu_plan (c: the TextView plan_code, e: the TextView plan_name, f: the
//   TextView plan_period),
// - c: item_my_log_data_list_meal (c: the MaterialButton meal_edit_button, d: the TextView
//   item_meal_date, e: the TextView item_meal_day, f: the ImageView item_meal_icon, g: the TextView
//   item_meal_text),
// - d: item_report_list (c: the TextView report_date, d: the ImageView report_upsell_icon, e: the
//   View report_upsell_cover, f: the ImageView report_upsell_badge, g: the TextView report_title).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.r_2;

import com.ixvano.android.dhealthcare.R;

/**
 * Views of a plan row, a meal row or a report row.
 */
public final class jf0 {
    private final View root;

    public final View c;

    public final View d;

    public final View e;

    public final View f;

    public final View g;

    public jf0(View root, View c, View d, View e, View f, View g) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** The root view. */
    public View a() {
        return root;
    }

    /**
     * Inflates a plan row; the parent only supplies layout parameters. A missing view throws, naming
     * its id.
     */
    public static jf0 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_account_menu_plan, parent, false);
        int id;
        missingId: {
            id = R.id.plan_code;
            View code = r_2.r(root, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.plan_name;
            View name = r_2.r(root, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.plan_period;
            View period = r_2.r(root, id);
            if (period == null) {
                break missingId;
            }

            return new jf0(root, code, null, name, period, null);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a meal row; the parent only supplies layout parameters. A missing view throws, naming
     * its id.
     */
    public static jf0 c(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_log_data_list_meal, parent, false);
        int id;
        missingId: {
            id = R.id.meal_edit_button;
            View editButton = r_2.r(root, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.item_meal_date;
            View date = r_2.r(root, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_meal_day;
            View day = r_2.r(root, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.item_meal_icon;
            View icon = r_2.r(root, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_meal_text;
            View text = r_2.r(root, id);
            if (text == null) {
                break missingId;
            }

            return new jf0(root, editButton, date, day, icon, text);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a report row; the parent only supplies layout parameters. A missing view throws, naming
     * its id.
     */
    public static jf0 d(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_report_list, parent, false);
        int id;
        missingId: {
            id = R.id.report_date;
            View date = r_2.r(root, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.report_upsell_icon;
            View upsellIcon = r_2.r(root, id);
            if (upsellIcon == null) {
                break missingId;
            }

            id = R.id.report_upsell_cover;
            View upsellCover = r_2.r(root, id);
            if (upsellCover == null) {
                break missingId;
            }

            id = R.id.report_upsell_badge;
            View upsellBadge = r_2.r(root, id);
            if (upsellBadge == null) {
                break missingId;
            }

            id = R.id.report_title;
            View title = r_2.r(root, id);
            if (title == null) {
                break missingId;
            }

            return new jf0(root, date, upsellIcon, upsellCover, upsellBadge, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
