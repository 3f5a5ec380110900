// Stand-in (what it stands in for: the class comment below).
package androidx.appcompat.app;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;

/**
 * Stand-in for AppCompat's renamed activity (c_2): the served {@link AppCompatActivity} under the
 * short member names its subclasses use.
 */
public class c_2 extends AppCompatActivity {

    public c_2() {
        super();
    }

    public c_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Adds a listener run once the activity has its context. */
    public final void J(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The support action bar, or null when the activity has none. */
    public final g.a_2 Q() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new g.a_2(actionBar);
    }

    /** The default view-model factory; subclasses override this one. */
    public m0_2.b_2 g() {
        return m0_2.b_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }
}
