/*
 * Base class for the MissionDetailSheet bottom sheet that wraps its context once and injects the
 * sheet through MissionDetailSheetInjector once. Attaching creates the wrapper and then calls
 * injectOnce. getContext and onGetLayoutInflater expose the wrapper instead of the raw context.
 * Unlike the other mission base fragments, onAttach(Activity) and getContext catch nothing here,
 * so their exceptions reach the caller, while the other two methods swallow
 * Hilt_MissionDetailSheetFragment$ArrayOutOfBoundsException.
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
import app.webview.BaseWebViewBottomSheetDialogFragment;

import com.ixvano.android.dhealthcare.ui.mission.Hilt_MissionDetailSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

abstract public class MissionDetailSheetBaseFragment extends BaseWebViewBottomSheetDialogFragment {
   /**
    * Kept once created, even if the fragment's own context changes afterwards.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Result of ContextTypeChecker.isSupportedContext at wrapper creation; getContext reads it to
    * decide whether to return the wrapper when the raw context is null.
    */
   public boolean contextInjected;

   public boolean injectionDone = false;

   /**
    * Guarded by the null check, so both fields are computed from the first context only.
    */
   private void injectContextIfNeeded() {
      if (contextWrapper == null) {
         contextWrapper = f_2.c(super.getContext(), MissionDetailSheetBaseFragment.this);
         contextInjected = ContextTypeChecker.isSupportedContext(super.getContext());
      }
   }

   public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
      // Read before injectContextIfNeeded so a re-attach compares the existing wrapper with the
      // new activity; the first attach passes because wrapper is null.
      s_2.B(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      injectContextIfNeeded();
      injectOnce();
   }

   public final void onAttach(@NonNull Context context) {
      try {
         super.onAttach(context);
         injectContextIfNeeded();
         injectOnce();
      }catch (Hilt_MissionDetailSheetFragment$ArrayOutOfBoundsException e){
      }
   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Inflation uses a cloned inflater, so the parent's inflater keeps its own context.
         return inflater.cloneInContext(f_2.d(inflater, this));
      }catch (Hilt_MissionDetailSheetFragment$ArrayOutOfBoundsException e){
         return null;
      }
   }

   @Nullable
   @Override
   public final Context getContext() {
      // Example: called before attach, with null raw context and contextInjected false, it returns
      // null without creating a wrapper.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      injectContextIfNeeded();
      return contextWrapper;
   }

   @Override
   public final void injectOnce() {
      // Set before the injection call, so the sheet is injected at most once even if attach
      // repeats; the cast requires the concrete class to be MissionDetailSheet.
      if (!injectionDone) {
         injectionDone =true;
         ((MissionDetailSheetInjector) generatedComponent()).injectMissionDetailSheet((MissionDetailSheet) this);
      }
   }
}
