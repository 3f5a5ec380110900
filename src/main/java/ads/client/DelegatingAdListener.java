/*
 * Forwards ad lifecycle events to a replaceable delegate and drops them when no delegate is set.
 * Every read of delegate happens while holding lock. On load and on load failure, it first fetches
 * a VideoController from the owner's ad service and hands it to the owner's lifecycle manager. The
 * controller is null when the service is absent or the remote call fails. Only after that update
 * is the delegate notified. The other events are forwarded directly.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdz$ParseException;
import com.google.android.gms.internal.ads.e20;

import app.ads.AdListenerAdapter;
import app.ads.JsonErrorResponse;
import app.ads.VideoLifecycleManager;

public final class DelegatingAdListener extends AdListenerAdapter {
   /**
    * This monitor is held around every read of delegate in this class.
    */
   public final Object lock = new Object();
   /**
    * When this is null, forwarded events are silently discarded.
    */
   public AdListenerAdapter delegate;
   public final AdViewHolder owner;

   public DelegatingAdListener(AdViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdImpression() {
      synchronized (this.lock) {
         AdListenerAdapter listener = this.delegate;
         if (listener != null) {
            listener.onAdImpression();
         }
      }
   }

   @Override
   public final void onAdClosed() {
      synchronized (this.lock) {
         AdListenerAdapter listener = this.delegate;
         if (listener != null) {
            listener.onAdClosed();
         }
      }
   }

   @Override
   public final void onAdFailedToLoad(JsonErrorResponse error) {
      // A RemoteException from the service is logged and becomes a null controller, so the
      // lifecycle manager is still updated. A parse exception anywhere in this method skips both
      // the update and the delegate call.
      try {
         AdViewHolder holder = this.owner;
         VideoLifecycleManager manager = holder.lifecycleManager;
         AdServiceInterface service = holder.adService;
         VideoController controller;
         if (service != null) {
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               controller = service.getResponseInfo();
            } catch (RemoteException e) {
               e20.i("#007 Could not call remote method.", e);
               controller = null;
            }
         } else {
            controller = null;
         }

         // The manager is set before the delegate runs. A delegate that reads the owner's
         // lifecycle manager inside its callback therefore sees the controller just fetched.
         manager.setVideoController(controller);
         synchronized (this.lock) {
            AdListenerAdapter listener = this.delegate;
            if (listener != null) {
               listener.onAdFailedToLoad(error);
            }
         }
      } catch (zzdz$ParseException e) {
      }
   }

   @Override
   public final void onAdOpened() {
      synchronized (this.lock) {
         AdListenerAdapter listener = this.delegate;
         if (listener != null) {
            listener.onAdOpened();
         }
      }
   }

   @Override
   public final void onAdLoaded() {
      // Follows the same controller-refresh sequence as onAdFailedToLoad, then forwards onAdLoaded
      // under the lock.
      try {
         AdViewHolder holder = this.owner;
         VideoLifecycleManager manager = holder.lifecycleManager;
         AdServiceInterface service = holder.adService;
         VideoController controller;
         if (service != null) {
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               controller = service.getResponseInfo();
            } catch (RemoteException e) {
               e20.i("#007 Could not call remote method.", e);
               controller = null;
            }
         } else {
            controller = null;
         }

         manager.setVideoController(controller);
         synchronized (this.lock) {
            AdListenerAdapter listener = this.delegate;
            if (listener != null) {
               listener.onAdLoaded();
            }
         }
      } catch (zzdz$ParseException e) {
      }
   }

   @Override
   public final void onAdClicked() {
      synchronized (this.lock) {
         AdListenerAdapter listener = this.delegate;
         if (listener != null) {
            listener.onAdClicked();
         }
      }
   }
}
