// Stand-in (what it stands in for: the class comment below).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;

/**
 * Stand-in for the renamed dialog fragment (m_2): the served {@link DialogFragment} under the short member
 * names its subclasses use. o() is the fragment's own context; the lifecycle calls reach N, F, G
 * and g, so subclasses that override those take part.
 */
public class m_2 extends DialogFragment {

    /** Set by a subclass's F() in place of calling super: the activity attach counts as done. */
    public boolean d0_3;

    /** The fragment's host context. */
    public Context o() {
        return super.getContext();
    }

    /** Layout inflater for the fragment's views. */
    public LayoutInflater N(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return N(savedInstanceState);
    }

    /** Attach to an activity. */
    public void F(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        F(activity);
    }

    /** Attach to a context. */
    public void G(Context context) {
        d0_3 = false;
        super.onAttach(context);
        Activity activity = getActivity();
        if (d0_3 && activity != null) {
            super.onAttach(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        G(context);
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
