// Stand-in (what it stands in for: the class comment below).
package eh;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stand-in for Hilt's renamed default view-model factories (a_2), from the served
 * {@link DefaultViewModelFactories}.
 */
public final class a_2 {
    private a_2() {
    }

    /** Hilt's default view-model factory for the activity, wrapping the given one. */
    public static m0_2.b_2 a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return m0_2.b_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    /** Hilt's default view-model factory for the fragment, wrapping the given one. */
    public static m0_2.b_2 b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return m0_2.b_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /**
     * Stand-in for Hilt's renamed internal factory factory (DefaultViewModelFactories
     * .InternalFactoryFactory), the type that the components' a() hands back; it carries the
     * served factory factory that Hilt's default view-model factories read.
     */
    public static final class c_2 {
        private final DefaultViewModelFactories.InternalFactoryFactory factory;

        public c_2(DefaultViewModelFactories.InternalFactoryFactory factory) {
            this.factory = factory;
        }

        /** The served factory factory. */
        public DefaultViewModelFactories.InternalFactoryFactory a() {
            return factory;
        }
    }
}
