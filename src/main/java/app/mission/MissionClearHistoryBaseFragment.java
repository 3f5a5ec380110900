/*
 * Base class for MissionClearHistoryFragment that wraps its context and injects it through
 * ClearHistoryInjector exactly once. Both onAttach overloads build the wrapper if it is missing
 * and then call injectOnce. getContext and onGetLayoutInflater hand out that wrapper instead of
 * the raw context. contextWrapper, contextInjected and injectionDone carry state between these
 * calls, and a Hilt_MissionClearHistoryFragment$ParseException in any method is caught, giving
 * null for methods that return a value.
 */
package app.mission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.s_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.ContextTypeChecker;

import com.ixvano.android.dhealthcare.ui.mission.Hilt_MissionClearHistoryFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mission.MissionClearHistoryFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

abstract public class MissionClearHistoryBaseFragment extends BaseWebViewFragment {
   /**
    * Assigned once by injectContextIfNeeded and reused for every later getContext and inflater
    * call.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Set alongside the wrapper from ContextTypeChecker.isSupportedContext; when true, getContext
    * still returns the wrapper after the raw context is gone.
    */
   public boolean contextInjected;

   public boolean injectionDone = false;

   /**
    * The null check makes this a one-time step, so the first context seen determines both fields.
    */
   private void injectContextIfNeeded() {
      if (contextWrapper == null) {
         contextWrapper = f_2.c(super.getContext(), MissionClearHistoryBaseFragment.this);
         contextInjected = ContextTypeChecker.isSupportedContext(super.getContext());
      }
   }

   public final void onAttach(@NonNull Activity activity) {
      try {
         super.onAttach(activity);
         ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
         // Runs before the wrapper is created, so a re-attach checks the old wrapper against the
         // new activity, while a first attach passes because wrapper is null.
         s_2.B(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         injectContextIfNeeded();
         // Injection follows context setup on both attach paths.
         injectOnce();
      }catch (Hilt_MissionClearHistoryFragment$ParseException e){
      }
   }

   public final void onAttach(@NonNull Context context) {
      try {
         super.onAttach(context);
         injectContextIfNeeded();
         injectOnce();
      }catch (Hilt_MissionClearHistoryFragment$ParseException e){
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // The inflater is cloned with a new context, leaving the parent inflater untouched.
         return inflater.cloneInContext(f_2.d(inflater, this));
      }catch (Hilt_MissionClearHistoryFragment$ParseException e){
         return null;
      }
   }

   @Nullable
   @Override
   public final Context getContext() {
      try {
         // Returns null only when the raw context is null and no supported context has ever been
         // recorded.
         if (super.getContext() == null && !contextInjected) {
            return null;
         }
         injectContextIfNeeded();
         return contextWrapper;
      }catch (Hilt_MissionClearHistoryFragment$ParseException e){
         return null;
      }
   }

   @Override
   public final void injectOnce() {
      // Flag set first, so a second attach or an exception inside injection never triggers
      // injection again; the cast requires this object to be a MissionClearHistoryFragment.
      if (!injectionDone) {
         injectionDone =true;
         ((ClearHistoryInjector) generatedComponent()).injectClearHistoryFragment((MissionClearHistoryFragment) this);
      }
   }
}
