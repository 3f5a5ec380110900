/*
 * Gives the start screen typed access to its linear root, the toolbar and a fragment container.
 * inflate takes no parent, so it builds the tree detached and leaves placement to the caller. It
 * checks the container first, then the toolbar, and fails on the first one absent.
 */
package com.ixvano.android.dhealthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvano.android.dhealthcare.R;

/** The binding for layout/activity_start: the toolbar and the start graph's host. */
public final class ActivityStartBinding {
    public final LinearLayout rootView;

    public final FragmentContainerView navHostFragmentActivityStart;

    public final MaterialToolbar toolbar;

    public ActivityStartBinding(LinearLayout rootView, FragmentContainerView navHostFragmentActivityStart,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navHostFragmentActivityStart = navHostFragmentActivityStart;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return rootView;
    }

    /** Inflates layout/activity_start with no parent; the caller sets it as the content view. */
    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // With a null root the inflater has no parent to build layout params from, so the root's
        // own layout attributes are not turned into params here.
        View root = inflater.inflate(R.layout.activity_start, null, false);
        int id = R.id.nav_host_fragment_activity_start;
        FragmentContainerView navHost = root.findViewById(id);
        if (navHost != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = root.findViewById(id);
            if (toolbar != null) {
                return new ActivityStartBinding((LinearLayout) root, navHost, toolbar);
            }
        }
        // This line is reached only when a lookup returns null, and id then names that view, so a
        // missing toolbar reports R.id.toolbar.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
