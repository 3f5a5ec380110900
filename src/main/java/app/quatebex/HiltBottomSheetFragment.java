/*
 * Base fragment that lazily builds an f_2 component manager under a lock, gives callers a wrapped
 * context, and injects itself once on first attach. Whichever onAttach overload runs first calls
 * ensureContext, then fetches the component through b() and calls inject(); the injected flag
 * stops the other overload from injecting again. getContext, onGetLayoutInflater and the default
 * view model factory all go through the wrapper or the f_2 helpers, so views and view models see
 * the component-aware context.
 */
package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_QuateBexDataEditSheetFragment$IOException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for QuateBexEditSheet. It supplies the wrapped context, inflater and view model
 * factory, and injects on first attach. The casts in onAttach require this to be a
 * QuateBexEditSheet.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements hh.b_2 {

	/**
	 * Keeps a reference to the component manager after the first call to {@link #b()}.
	 */
	public volatile f_2 componentManager;

	/**
	 * Guards creation of componentManager so that concurrent first calls to b() construct only one
	 * instance.
	 */
	public final Object componentLock = new Object();

	/**
	 * Shared by both onAttach overloads, so inject() runs once per fragment instance even though
	 * both overloads may be called.
	 */
	public boolean injected = false;

	/**
	 * Built once by ensureContext and returned by getContext after that; onAttach(Activity)
	 * compares its base against the new activity.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * Records ch.a_2.a for the base context when the wrapper is built. When true, getContext still
	 * returns the wrapper after the base context is gone.
	 */
	public boolean hiltInjected;

	@Override
	public final void onAttach(final Activity activity) {
		try {
			super.onAttach(activity);
		} catch (final Fragment$NullPointerException ignored) {
		}

		// The field is null on first attach, which passes the condition given to s_2.B.
		final var wrapper = HiltBottomSheetFragment.this.componentContext;
		s_2.B(
				wrapper == null || f_2.e(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should"
						+ " not be retained."
		);

		// The wrapper must exist before injection, because the component and getContext rely on
		// it.
		ensureContext();

		if (!injected) {
			injected = true;
			// The component returned by b() has to implement EditFragmentInjector, or this cast
			// throws.
			final var injector = (EditFragmentInjector) b();
			final var fragment = (QuateBexEditSheet) this;
			injector.inject();
		}
	}

	/**
	 * Attaches the fragment and injects it on the first attach.
	 */
	@Override
	public final void onAttach(final Context context) {
		try {
			super.onAttach(context);
			ensureContext();

			if (!injected) {
				injected = true;
				final var injector = (EditFragmentInjector) b();
				final var fragment = (QuateBexEditSheet) this;
				injector.inject();
			}
		} catch (final Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		try {
			final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
			// Cloning the inflater makes inflated views receive the context from f_2.d instead of
			// the plain one.
			return inflater.cloneInContext(f_2.d(inflater, this));
		} catch (Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
			return null;
		}
	}

	/**
	 * Returns the generated component, creating the component manager on first use.
	 *
	 * <p>This method is thread safe.
	 */
	@Override
	public final Object b() {
		Object component = null;

		try {
			// This first unlocked check skips the lock once the volatile field is set; the second
			// check inside the lock stops a racing thread from making a second manager.
			if (componentManager == null) {
				synchronized (componentLock) {
					if (componentManager == null) {
						f_2 manager;
						try {
							manager = new f_2(this);
						} catch (Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
							manager = null;
						}
						componentManager = manager;
					}
				}
			}
			// Each call delegates to the manager's b(), and the result is returned as the
			// component.
			component = componentManager.b();
		} catch (Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
		}

		return component;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		try {
			return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
		} catch (Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
			return null;
		}
	}

	@Override
	public final Context getContext() {
		ViewComponentManager.FragmentContextWrapper wrapper = null;

		try {
			// Returns null only when there is no base context and ensureContext did not set the
			// flag; otherwise the wrapper is created if needed.
			if (super.getContext() == null && !HiltBottomSheetFragment.this.hiltInjected) {
				return null;
			}

			ensureContext();
			wrapper = this.componentContext;
		} catch (Hilt_QuateBexDataEditSheetFragment$IOException ignored) {
		}

		return wrapper;
	}

	/**
	 * Runs once per fragment: later calls see a non-null wrapper and leave both fields as they
	 * are.
	 */
	public final void ensureContext() {
		if (this.componentContext == null) {
			this.componentContext = f_2.c(super.getContext(), this);
			this.hiltInjected = ch.a_2.a(super.getContext());
		}
	}

}
