package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvano.android.dhealthcare.R;

/**
 * The binding for layout/layout_account_menu_item: a merge layout, so its views are added
 * straight to the parent given to inflate.
 */
public final class LayoutAccountMenuItemBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView menuItemLabel;

    private LayoutAccountMenuItemBinding(@NonNull ViewGroup rootView, @NonNull View divider,
            @NonNull TextView menuItemLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.menuItemLabel = menuItemLabel;
    }

    /** The parent the merged views were added to. */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into parent, which must not be null because a merge layout needs a
     * parent.
     */
    @NonNull
    public static LayoutAccountMenuItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_account_menu_item, parent);
        return bind(parent);
    }

    /** Binds the merged views found under rootView; a missing one fails naming its resource. */
    @NonNull
    public static LayoutAccountMenuItemBinding bind(@NonNull ViewGroup rootView) {
        int id = R.id.divider;
        View divider = rootView.findViewById(id);
        if (divider != null) {
            id = R.id.menu_item_label;
            TextView menuItemLabel = rootView.findViewById(id);
            if (menuItemLabel != null) {
                return new LayoutAccountMenuItemBinding(rootView, divider, menuItemLabel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
