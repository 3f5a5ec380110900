/*
 * Lazily wraps the fragment's context, builds one component manager, and calls the filter sheet
 * injection on the first attach. Both onAttach overloads share the injected flag, so whichever
 * runs first injects and later calls do nothing more. getContext, the layout inflater and the view
 * model factory all go through the wrapper or the component. Several methods catch a listed
 * exception and then return null.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.column.Hilt_FilterArticleSheetFragment$NullPointerException;

import components.GeneratedComponentOwner;
import contexts.ContextTypeChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import factories.ViewModelFactories;

/**
 * Injection base for the filter article bottom sheet: wraps the context and injects once on attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    /**
     * Created once and reused. Its activity is compared with the activity of later attach calls.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded when the wrapper is made. When true, getContext still returns the wrapper even if
     * the host context is null.
     */
    public boolean isEmbeddedContext;
    /**
     * Lock for the double-checked creation in generatedComponent. The volatile manager lets a
     * thread that skips the lock still see a fully assigned reference.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the injection call and never reset, so an instance that is attached again is not
     * injected a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        try {
            try {
                super.onAttach(activity);
            } catch (Fragment$NullPointerException e) {
            }
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // The condition holds on the first attach, when no wrapper exists yet, or when the
            // wrapper belongs to the activity now attaching.
            s_2.B(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! " +
                            "Hilt Fragments should not be retained.");
            ensureContextWrapper();

            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFilterArticleSheet();
            }
        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e) {
        }
    }

    @Override
    public final void onAttach(Context context) {
        try {
            // super.onAttach runs before the wrapper is built because the wrapper is made from
            // super.getContext(), which is null until the fragment is attached.
            super.onAttach(context);
            ensureContextWrapper();
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFilterArticleSheet();
            }
        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e) {
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater with a Hilt context wrapper bound to this fragment, so inflation
            // uses that wrapper. If the listed exception is thrown, null is returned.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        Object component = null;
        FragmentComponentManager manager = null;
        try {
            if (componentManager == null) {
                synchronized (componentLock) {
                    // The second null test inside the lock stops two threads that both passed the
                    // first test from each building a manager.
                    if (componentManager == null) {
                        try {
                            manager = new FragmentComponentManager(this);
                        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e) {
                        }
                        componentManager = manager;
                    }
                }
            }
            component = componentManager.generatedComponent();
        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e2) {
        }
        return component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // Wraps the superclass factory with Hilt's fragment factory. If the listed exception
            // is thrown, null is returned.
            return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        } catch (Hilt_FilterArticleSheetFragment$NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and unless an embedded context was recorded,
        // null is returned without creating a wrapper.
        if (super.getContext() == null && !isEmbeddedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same super context at the moment the wrapper is made, and never
            // updated afterwards.
            isEmbeddedContext = ContextTypeChecker.isEmbedded(super.getContext());
        }
    }
}
