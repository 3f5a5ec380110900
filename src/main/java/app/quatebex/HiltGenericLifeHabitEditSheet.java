/*
 * Connects a LifeHabitDataEditSheet base to a component. F and G wrap the context from super.o()
 * and then run a one-time step that fetches the lazily created component and calls its onDismiss.
 * N clones the inherited inflater into a context from f_2.d, g passes the inherited view-model
 * factory through ViewModelFactories.create, and o returns the wrapper. An exception of the caught
 * type makes N, g, o and generatedComponent return null and makes G stop early.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextTypeChecker;
import viewmodel.ViewModelFactories;
import component.GeneratedComponentOwner;

public abstract class HiltGenericLifeHabitEditSheet extends com.google.android.material.bottomsheet.c_2 implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards the onDismiss step and is set before the component is fetched, so a throw in that
     * step is not followed by a retry on a later F or G call.
     */
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Sets d0_3 instead of calling super.F, then checks any existing wrapper against the activity
     * and runs the one-time step; unlike G, it has no catch around that step.
     */
    @Override
    public final void F(Activity activity) {
        try {
            d0_3 = true;
        } catch (Fragment$NullPointerException ignored) {
        }
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        androidx.activity.s_2.B(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DismissListener listener = (DismissListener) generatedComponent();
            // The cast requires this instance to be a LifeHabitDataEditSheet; otherwise a
            // ClassCastException is thrown before onDismiss runs.
            LifeHabitDataEditSheet sheet = (LifeHabitDataEditSheet) this;
            listener.onDismiss();
        }
    }

    @Override
    public final void G(Context context) {
        try {
            super.G(context);
            initContextWrapper();
            if (!injected) {
                injected = true;
                DismissListener listener = (DismissListener) generatedComponent();
                LifeHabitDataEditSheet sheet = (LifeHabitDataEditSheet) this;
                listener.onDismiss();
            }
        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.N(bundle);
            // Cloning leaves the inherited inflater unchanged and yields a new one bound to the
            // context that f_2.d builds from it and this sheet.
            return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.d(onGetLayoutInflater, this));
        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            return null;
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        dagger.hilt.android.internal.managers.f_2 manager;
                        try {
                            // If this constructor throws the caught type, componentManager is set
                            // to null, so the next call takes the lock and tries again.
                            manager = new dagger.hilt.android.internal.managers.f_2(this);
                        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
                            manager = null;
                        }
                        componentManager = manager;
                    }
                }
            }
            return componentManager.b();
        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            return null;
        }
    }

    /**
     * Called from F, G and o; the null test turns later calls into no-ops, so the wrapper and
     * hasParentContext both reflect the super.o() seen on the first call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.f_2.c(super.o(), this);
            this.hasParentContext = ContextTypeChecker.hasParentContext(super.o());
        }
    }

    @Override
    public final m0_2.b_2 g() {
        try {
            return ViewModelFactories.create(this, super.g());
        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            return null;
        }
    }

    public boolean hasParentContext;

    @Override
    public final Context o() {
        try {
            // Returns null only while super.o() is null and no parent context was recorded; for
            // example, once the wrapper was built with hasParentContext true, a null super.o()
            // still yields the wrapper.
            if (super.o() == null && !hasParentContext) {
                return null;
            }
            initContextWrapper();
            return contextWrapper;
        } catch (Hilt_GenericLifeHabitDataEditSheetFragment$ArrayOutOfBoundsException ignored) {
            return null;
        }
    }
}
