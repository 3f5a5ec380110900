/*
 * Hooks a subclass of m_2 into Hilt in the same way as the toolbar base. F and G build a
 * FragmentContextWrapper around the base context and then request injection once; N hands out an
 * inflater cloned onto a derived context; o returns the wrapper; g routes the superclass factory
 * through ViewModelFactories. The component manager is created lazily under componentLock and kept
 * in a volatile field, while contextWrapper, contextSupported and injected are shared by all these
 * methods.
 */
package app.present;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.fragment.app.m_2;
import androidx.lifecycle.m0_2;

import com.ixvano.android.dhealthcare.ui.present.Hilt_AutoLotteryDialogFragment$NullPointerException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import viewmodels.ViewModelFactories;
import components.GeneratedComponentOwner;
import contextcheck.ContextTypeChecker;

public abstract class AutoLotteryBase extends m_2 implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Checked and set by both F and G before calling injectAutoLottery, so whichever runs first
     * performs injection and the other skips it.
     */
    public boolean injected = false;

    @Override
    public final void F(Activity activity) {

        try {
            d0_3 = true;
        } catch (Fragment$NullPointerException _ee) {
        }
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition is true when no wrapper has been built, or when f_2.e returns this same
        // activity from the current wrapper.
        s_2.B((wrapper == null)
            || (f_2.e(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (injected == false) {
            injected = true;
            AutoLotteryInjector injector = (AutoLotteryInjector) generatedComponent();
            // the cast checks that this is the concrete dialog
            AutoLotteryDialog dialog = (AutoLotteryDialog) this;
            injector.injectAutoLottery();
        }
    }

    @Override
    public final void G(Context context) {

        try {
            super.G((Context) context);
            ensureComponentContext();
            if (injected == false) {
                injected = true;
                AutoLotteryInjector injector = (AutoLotteryInjector) generatedComponent();
                // the cast checks that this is the concrete dialog
                AutoLotteryDialog dialog = (AutoLotteryDialog) this;
                injector.injectAutoLottery();
            }
        } catch (Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
        }
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {

        try {
            LayoutInflater inflater = super.N((Bundle) savedInstanceState);
            // cloneInContext leaves the superclass inflater untouched and returns a copy bound to
            // the context f_2.d produces for it and this object.
            return inflater.cloneInContext(f_2.d(inflater, this));
        } catch(Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
            return null;
        }
    }

    @Override
    public final Context o() {

        try {
            // Returns null only when super.o() is null and contextSupported is false; in every
            // other case the wrapper is built if missing and returned.
            if ((super.o() == null) && (contextSupported == false)) {
                return null;
            }
            ensureComponentContext();
            return contextWrapper;
        } catch (Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
            return null;
        }
    }

    @Override
    public final m0_2.b_2 g() {

        try {
            return ViewModelFactories.forFragment(this, super.g());
        } catch (Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
            return null;
        }
    }

    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            // Reads super.o() rather than o(), because o() calls back into this method and would
            // recurse while the wrapper is still null.
            contextWrapper = f_2.c(super.o(), this);
            contextSupported = ContextTypeChecker.isSupported(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {

        try {
            // Double-checked locking on componentLock: only the first callers take the lock, and
            // the retest inside stops a second thread from creating another manager.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        f_2 created;
                        try {
                            created = new f_2(this);
                        } catch (Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
                            created = null;
                        }
                        componentManager = created;
                    }
                }
            }
            return componentManager.b();
        } catch (Hilt_AutoLotteryDialogFragment$NullPointerException _ee) {
            return null;
        }
    }
}
