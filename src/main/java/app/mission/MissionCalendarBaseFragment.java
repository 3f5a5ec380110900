/*
 * Base class for MissionCalendarFragment that builds a wrapped context once and runs member
 * injection once through MissionCalendarInjector. Each onAttach overload first wraps the context
 * and then calls injectOnce. getContext and onGetLayoutInflater then expose the wrapped context
 * instead of the fragment's raw one. The three fields are shared state across these calls, and a
 * Hilt_MissionCalendarFragment$IOException in any of them is swallowed, returning null where a
 * value is required.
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

import com.ixvano.android.dhealthcare.ui.mission.Hilt_MissionCalendarFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mission.MissionCalendarFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

abstract public class MissionCalendarBaseFragment extends BaseWebViewFragment {
   /**
    * Built on first use and then kept, even if the fragment's own context changes later.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Records the ContextTypeChecker result taken when the wrapper was built; getContext relies on
    * it to keep returning the wrapper after the raw context becomes null.
    */
   public boolean contextInjected;

   public boolean injectionDone = false;

   /**
    * Runs only while contextWrapper is null, so both fields reflect the first context seen.
    */
   private void injectContextIfNeeded() {
      if (contextWrapper == null) {
         contextWrapper = f_2.c(super.getContext(), MissionCalendarBaseFragment.this);
         contextInjected = ContextTypeChecker.isSupportedContext(super.getContext());
      }
   }

   public final void onAttach(@NonNull Activity activity) {
      try {
         super.onAttach(activity);
         ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
         // Evaluated before injectContextIfNeeded so a repeat attach compares the existing wrapper
         // with the new activity; on the first attach the wrapper is null and the condition holds.
         s_2.B(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
         injectContextIfNeeded();
         injectOnce();
      }catch (Hilt_MissionCalendarFragment$IOException e){
      }
   }

   public final void onAttach(@NonNull Context context) {
      try {
         super.onAttach(context);
         injectContextIfNeeded();
         injectOnce();
      }catch (Hilt_MissionCalendarFragment$IOException e){
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Views inflated by this fragment use a clone of the parent inflater rather than the
         // inflater itself.
         return inflater.cloneInContext(f_2.d(inflater, this));
      }catch (Hilt_MissionCalendarFragment$IOException e){
         return null;
      }
   }

   @Nullable
   @Override
   public final Context getContext() {
      try {
         // Example: before any attach, the raw context is null and contextInjected is false, so
         // null is returned; once a supported context has been seen, the wrapper is returned from
         // then on.
         if (super.getContext() == null && !contextInjected) {
            return null;
         }
         injectContextIfNeeded();
         return contextWrapper;
      }catch (Hilt_MissionCalendarFragment$IOException e){
         return null;
      }
   }

   @Override
   public final void injectOnce() {
      // The flag is set before injecting, so a failing injection is not retried on a later attach;
      // the cast requires the concrete class to be MissionCalendarFragment.
      if (!injectionDone) {
         injectionDone =true;
         ((MissionCalendarInjector) generatedComponent()).injectMissionCalendarFragment((MissionCalendarFragment) this);
      }
   }
}
