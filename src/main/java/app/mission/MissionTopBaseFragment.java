/*
 * Base class for MissionTopFragment that creates a wrapped context once and runs
 * MissionTopInjector injection once. Either onAttach overload builds the wrapper and then calls
 * injectOnce. getContext and onGetLayoutInflater return or use the wrapper rather than the raw
 * context. Only onAttach(Context) and onGetLayoutInflater catch
 * Hilt_MissionTopFragment$IOException, so exceptions from onAttach(Activity) and getContext
 * propagate.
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

import com.ixvano.android.dhealthcare.ui.mission.Hilt_MissionTopFragment$IOException;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

abstract public class MissionTopBaseFragment extends BaseWebViewFragment {
   /**
    * Created lazily and never replaced afterwards.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
    * after the raw context becomes null.
    */
   public boolean contextInjected;

   public boolean injectionDone = false;

   private void injectContextIfNeeded() {
         // The wrapper is only built while it is missing, so later contexts do not change either
         // field.
         if (contextWrapper == null){
            contextWrapper = f_2.c(super.getContext(), this);
            contextInjected = ContextTypeChecker.isSupportedContext(super.getContext());
         }

   }

   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
      // Checked before the wrapper is built, so only a re-attach with an existing wrapper compares
      // it against the new activity.
      s_2.B(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      injectContextIfNeeded();
      injectOnce();
   }

   public final void onAttach(@NonNull Context context) {
      try {
         super.onAttach(context);
         injectContextIfNeeded();
         injectOnce();
      }catch (Hilt_MissionTopFragment$IOException e){
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Returns a clone of the parent inflater bound to a new context instead of the original
         // inflater.
         return inflater.cloneInContext(f_2.d(inflater, this));
      }catch (Hilt_MissionTopFragment$IOException e){
         return null;
      }
   }

   @Nullable
   @Override
   public final Context getContext() {
      // Returns null before the first attach, because the raw context is null and contextInjected
      // is still false.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      injectContextIfNeeded();
      return contextWrapper;
   }

   @Override
   public final void injectOnce() {
      // The flag is raised before injecting, so repeated attaches inject only once; the cast
      // requires the concrete class to be MissionTopFragment.
      if (!injectionDone) {
         injectionDone =true;
         ((MissionTopInjector) generatedComponent()).injectMissionTopFragment((MissionTopFragment) this);
      }
   }
}
