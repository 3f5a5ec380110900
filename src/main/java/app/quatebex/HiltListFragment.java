package app.quatebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.fragment.app.Fragment$NullPointerException;
import androidx.lifecycle.ViewModelProvider;

import app.mylog.vitals.CyleNixListBaseFragment;

import com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits.Hilt_QuateBexDataListPageFragment$ParseException;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for QuateBexListFragment on top of CyleNixListBaseFragment. The casts in onAttach
 * require this to be a QuateBexListFragment.
 */
public abstract class HiltListFragment extends CyleNixListBaseFragment implements hh.b_2 {

	/**
	 * Keeps a reference to the component manager after the first call to {@link #b()}.
	 */
	public volatile f_2 componentManager;

	// Used to ensure thread safety when creating the componentManager
	public final Object componentLock = new Object();
	public boolean injected = false;

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean contextFlag;

	/**
	 * Returns the generated component, creating the component manager on first use.
	 *
	 * <p>This method is thread safe.
	 */
	@Override
	public final Object b() {
		Object component = null;
		try {
			// Double-checked creation. The volatile field and componentLock yield one manager even
			// when several threads call this at once.
			if (componentManager == null) {
				synchronized (componentLock) {
					if (componentManager == null) {
						f_2 manager;
						try {
							manager = new f_2(this);
						} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
							manager = null;
						}
						componentManager = manager;
					}
				}
			}
			component = componentManager.b();
		} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
		}

		return component;
	}

	/**
	 * Attaches the fragment and injects it on the first attach.
	 */
	@Override
	public final void onAttach(final Context context) {
		// Inject if this is called prior to onAttach(Activity)
		try {
			super.onAttach(context);
			ensureContext();

			if (!injected) {
				// The flag is set before inject. Whichever onAttach overload runs first injects,
				// and the other one skips it.
				injected = true;
				final var injector = (ListFragmentInjector) b();
				final var fragment = (QuateBexListFragment) this;
				injector.inject();
			}
		} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
		}
	}

	@Override
	public final void onAttach(final Activity activity) {
		try {
			// mCalled is set directly instead of calling super.onAttach(Activity), so the
			// fragment's check that the super method ran still passes.
			super.onAttach(activity);
		} catch (final Fragment$NullPointerException ignored) {
		}

		final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// contextWrapper is never reset. Reattaching to a different activity fails this check
		// instead of reusing the old wrapper.
		s_2.B(
				wrapper == null || f_2.e(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);

		// Inject if this is called prior to onAttach(Context)
		ensureContext();

		if (!injected) {
			injected = true;
			final var injector = (ListFragmentInjector) b();
			final var fragment = (QuateBexListFragment) this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		try {
			final LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
			// Clones the inflater around the context from f_2.d, so this fragment's views are
			// inflated with that context.
			return ret.cloneInContext(f_2.d(ret, this));
		} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
			return null;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		try {
			return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
		} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
		}
		return null;
	}

	public final void ensureContext() {
		// Built on first need and kept for the fragment's lifetime; contextFlag is recorded at the
		// same time.
		if (contextWrapper == null) {
			contextWrapper = f_2.c(super.getContext(), this);
			contextFlag = ch.a_2.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		ViewComponentManager.FragmentContextWrapper ret = null;

		try {
			// Returns null only when there is no base context and contextFlag is false. Otherwise
			// the wrapper is built on demand.
			if (super.getContext() != null || contextFlag) {
				ensureContext();
				ret = contextWrapper;
			}
		} catch (Hilt_QuateBexDataListPageFragment$ParseException ignored) {
		}

		return ret;
	}
}
