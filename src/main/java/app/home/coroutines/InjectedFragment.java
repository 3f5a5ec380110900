/*
 * Supplies the home fragment's injection context. On attach it creates a wrapped component context
 * once and injects the fragment once, and getContext and the layout inflater hand out that wrapped
 * context instead of the plain one.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;

import com.ixvano.android.dhealthcare.ui.home.Hilt_HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;

import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

public abstract class InjectedFragment extends BaseWebViewFragment {
	
	/**
	 * Created by ensureComponent on first need and reused for every later call.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	/**
	 * Set before the inject call, so a second onAttach never injects again.
	 */
	public boolean injected2 = false;
	public boolean contextInjected;
	
	@Override
	public final void onAttach(Activity activity) {
		try {
			super.onAttach(activity);
			ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
			
			// The condition holds only when no wrapper exists yet or when f_2.e of the existing
			// one returns this same activity.
			s_2.B(wrapper == null || f_2.e(wrapper) == activity,
					"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
			
			ensureComponent();
			injectOnce();
		} catch ( Hilt_HomeFragment$Exception ignored ) {}
	}
	
	@Override
	public final void onAttach(Context context) {
		try {
			super.onAttach(context);
			ensureComponent();
			injectOnce();
		} catch ( Hilt_HomeFragment$Exception ignored ) {
		    
		}
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		try {
			LayoutInflater inflater = super.onGetLayoutInflater(bundle);
			return inflater.cloneInContext(f_2.d(inflater, this));
		} catch (Hilt_HomeFragment$Exception ignored) {
			return null;
		}
	}
	
	@Override
	public final Context getContext() {
		// Before the fragment has a base context, null is returned unless contextInjected was set
		// earlier.
		if (super.getContext() == null && !contextInjected) {
			return null;
		}
		ensureComponent();
		return componentContext;
	}
	
	private void ensureComponent() {
		if (componentContext == null) {
			componentContext = f_2.c(super.getContext(), this);
			contextInjected = ch.a_2.a(super.getContext());
		}
	}
	
	@Override
	public final void injectOnce() {
		// The cast to HomeFragment means only that subclass can be injected here; any other
		// subclass throws ClassCastException.
		if (!injected2) {
			injected2 = true;
			((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
		}
	}
}
