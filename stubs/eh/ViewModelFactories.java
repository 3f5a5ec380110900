// Stand-in (what it stands in for: the class comment below).
package eh;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stand-in for a renamed Hilt API: the default view-model factories, from the served
 * {@link DefaultViewModelFactories}.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** Hilt's default view-model factory for the activity, wrapping the given one. */
    public static m0_2.b_2 create(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return m0_2.b_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }
}
