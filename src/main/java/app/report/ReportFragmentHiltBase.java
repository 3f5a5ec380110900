/*
 * Base for the report web-view fragment that gives it a Hilt component-aware context and runs
 * member injection. Each onAttach overload builds the FragmentContextWrapper from the superclass
 * context and then calls injectOnce. injectOnce casts the generated component to ReportInjector
 * and injects the fragment as a ReportFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import contexts.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.mylog.report.Hilt_ReportFragment$Exception;
import com.ixvano.android.dhealthcare.ui.mylog.report.ReportFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReportFragmentHiltBase extends BaseWebViewFragment {

    /**
     * Created at most once, by initContextWrapper, and reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean wrapperRequired;
    public boolean injectionDone;

    public ReportFragmentHiltBase() {

        injectionDone = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // The condition passed here is true on the first attach or when the stored wrapper's
            // activity is this same activity; it is false only when a wrapper from an earlier
            // attach points at another activity.
            s_2.B(
                    contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained.");
            initContextWrapper();
            injectOnce();
        } catch (Hilt_ReportFragment$Exception e) {

        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            super.onAttach(context);
            initContextWrapper();
            injectOnce();
        } catch (Hilt_ReportFragment$Exception e) {

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Clones the parent inflater around a wrapper made from it, so views inflated here get
            // a context tied to this fragment.
            return inflater.cloneInContext(
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_ReportFragment$Exception e) {
            return null;
        }
    }

    // Returns the component-aware wrapper instead of the base context once attached.
    @Override
    public final Context getContext() {
        try {
            // Null comes back only while detached and before any wrapper exists, because
            // wrapperRequired becomes true only when the wrapper is created.
            if (super.getContext() == null && !wrapperRequired) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        } catch (Hilt_ReportFragment$Exception e) {
            return null;
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperRequired = ContextTypeChecker.isWrapperRequired(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
		// The flag is set before the injection call, so a repeated attach or a reentrant call
		// skips injection.
		if (!injectionDone) {
			injectionDone = true;
			((ReportInjector) generatedComponent()).injectReportFragment((ReportFragment) this);
		}
	}
}
