/*
 * A single Runnable that holds a target, an int type and a payload, and when run performs one of
 * many unrelated actions chosen by type. The actions include adding views, enabling debug signals,
 * loading HTML, reporting media metadata, placing ad attribution and media views, copying a stream
 * into a file descriptor, firing a clock callback, and resolving a flag into a waiting
 * AtomicReference. Each branch casts target and payload to the types it expects, so a pair built
 * with mismatched types fails with ClassCastException only when run. Nothing is shared between
 * branches except the three final fields.
 */
package ads.client;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzdy$ParseException;
import com.google.android.gms.ads.internal.client.zzea$ParseException;
import com.google.android.gms.common.util.IOUtils$ParseException;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.an0;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bm_2;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cm_2;
import com.google.android.gms.internal.ads.di1;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.ea2;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.gk_2;
import com.google.android.gms.internal.ads.gm_2;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.km_2;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.mm0;
import com.google.android.gms.internal.ads.nj_2;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.nm_2;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.sb2;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.tn1;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.yl0;
import com.google.android.gms.measurement.internal.zzag$IOException;
import com.google.android.gms.measurement.internal.zzao$IOException;
import com.google.android.gms.measurement.internal.zzap$IOException;

import ads.ActionRunnable;
import ads.core.AdServices;
import ads.network.AdLog;
import ads.network.DebugLinkRequest;
import ads.network.DebugSignalManager;
import ads.network.RunnableTask;
import ads.tasks.TaskRunnable;
import ads.view.ContainerFrame;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.flags.FeatureFlags;
import app.measurement.AppComponent;
import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;
import app.measurement.ClockState;
import app.measurement.Flag;
import app.measurement.FlagStore;
import app.measurement.Flags;
import app.sync.SyncHolder;
import app.util.StreamUtils;
import util.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
   public final Object target;
   public final int type;
   public final Object payload;

   /**
    * Both constructors fill the same three fields. The second differs only in taking payload
    * first.
    */
   public DispatchRunnable(Object target, int type, Object payload) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   public DispatchRunnable(Object payload, Object target, int type) {
      this.type = type;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void run() {
      // Any type outside 0 to 12 falls to default, which requires an AtomicReference target.
      switch (this.type) {
      case 0:
         try {
            // Unwraps the payload into a View and appends it to the holder's container. Either
            // parse exception silently skips the add.
            AdViewHolder holder = (AdViewHolder) this.target;
            ObjectWrapper wrappedView = (ObjectWrapper) this.payload;
            try {
               View view = (View) ObjectWrapper2.unwrap(wrappedView);
               holder.container.addView(view);
            } catch (zzea$ParseException e) {
            }
         } catch (zzdy$ParseException e) {
         }
         return;
      case 1: {
         // If the debug signal manager reports the package and component as not enabled, this run
         // only enables them and executes nothing. The RunnableTask with type 1 is queued on the
         // payload executor only when they are already enabled.
         DebugLinkRequest request = (DebugLinkRequest) this.target;
         Executor executor = (oq1) this.payload;
         AdServices services = AdServices.INSTANCE;
         DebugSignalManager manager = services.debugSignalDispatcher;
         Context context = request.context;
         if (!manager.isEnabled(context, request.packageName, request.componentName)) {
            services.debugSignalDispatcher.enable(context, request.packageName, request.componentName);
         } else {
            executor.execute(new RunnableTask(request, 1));
         }
         return;
      }
      case 2: {
         rr webViewHolder = (rr) this.target;
         String html = (String) this.payload;
         // Passes the payload string as page data with MIME type text/html and UTF-8 encoding.
         webViewHolder.A.A.loadData(html, "text/html", "UTF-8");
         return;
      }
      case 3: {
         // The target is not used here; only the payload is acted on.
         pr page = (pr) this.payload;
         page.D("/result", lp.j);
         page.c();
         return;
      }
      case 4: {
         // Metadata is gathered only when flag D1 is on and both playerView.C and the player are
         // non-null. Listener P is notified afterwards whether or not metadata was sent.
         e30 playerView = (e30) this.payload;
         MediaPlayer player = (MediaPlayer) this.target;
         jj_2 metadataFlag = uj_2.D1;
         if ((Boolean) AdsRegistry.getFlagReader().a(metadataFlag) && playerView.C != null && player != null) {
            MediaPlayer.TrackInfo[] trackInfo = null;
            try {
               // A RuntimeException from getTrackInfo is reported and leaves trackInfo null, so no
               // metadata event is sent.
               trackInfo = player.getTrackInfo();
            } catch (RuntimeException e) {
               AdServices.INSTANCE.errorReporter.f("AdMediaPlayerView.reportMetadata", e);
            }

            if (trackInfo != null) {
               HashMap metadata = new HashMap();
               for (int i = 0; i < trackInfo.length; i++) {
                  MediaPlayer.TrackInfo info = trackInfo[i];
                  if (info == null) {
                     continue;
                  }

                  int trackType = info.getTrackType();
                  if (trackType == 1) {
                     // video track
                     MediaFormat format = info.getFormat();
                     if (format != null) {
                        if (format.containsKey("frame-rate")) {
                           // The frame rate may be stored as a float or an int. getFloat throws
                           // ClassCastException for an int entry, so the int is read instead. A
                           // stored int 30 gives "30"; a float 29.97 gives "29.97".
                           try {
                              metadata.put("frameRate", String.valueOf(format.getFloat("frame-rate")));
                           } catch (ClassCastException e) {
                              metadata.put("frameRate", String.valueOf(format.getInteger("frame-rate")));
                           }
                        }

                        if (format.containsKey("bitrate")) {
                           // Besides filling the map, this also stores the bitrate in
                           // playerView.R.
                           metadata.put("bitRate", String.valueOf(playerView.R = Integer.valueOf(format.getInteger("bitrate"))));
                        }

                        if (format.containsKey("width") && format.containsKey("height")) {
                           // A track 1280 wide and 720 high is reported as "1280x720".
                           metadata.put("resolution", format.getInteger("width") + "x" + format.getInteger("height"));
                        }

                        if (format.containsKey("mime")) {
                           metadata.put("videoMime", format.getString("mime"));
                        }

                        // The codecs-string key is read only on API 30 and later.
                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                           metadata.put("videoCodec", format.getString("codecs-string"));
                        }
                     }
                  } else if (trackType == 2) {
                     // audio track
                     MediaFormat format = info.getFormat();
                     if (format != null) {
                        if (format.containsKey("mime")) {
                           metadata.put("audioMime", format.getString("mime"));
                        }

                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                           metadata.put("audioCodec", format.getString("codecs-string"));
                        }
                     }
                  }
               }

               // An empty map, for example when no track has a readable format, sends no event.
               if (!metadata.isEmpty()) {
                  playerView.C.K("onMetadataEvent", metadata);
               }
            }
         }

         f30 listener = playerView.P;
         if (listener != null) {
            ((j30) listener).f();
         }

         return;
      }
      case 5: {
         // Any Throwable from the emitter is reported and logged rather than propagated, so the
         // thread running this keeps going.
         ii0 emitter = (ii0) this.target;
         Object event = this.payload;

         try {
            emitter.f_6(event);
         } catch (Throwable e) {
            AdServices.INSTANCE.errorReporter.e("EventEmitter.notify", e);
            AdLog.logVerboseWithThrowable("Event emitter exception.", e);
         }
         return;
      }
      case 6:
         ((yl0) this.target).o((an0) this.payload);
         return;
      case 7: {
         // Places an attribution view inside the native ad view, queues an ActionRunnable on
         // controller.h, then fills the first media slot found.
         nm0 controller = (nm0) this.target;
         an0 adView = (an0) this.payload;
         fm0 format = controller.c;
         ViewGroup adChoicesGroup = null;
         // Slots are looked up only when format.e() or format.d() is true. The ids are tried in
         // order and the first ViewGroup wins, so "3011" is used only when "1098" gives none.
         if (format.e() || format.d()) {
            String[] assetIds = new String[]{"1098", "3011"};
            for (int i = 0; i < 2; i++) {
               View view = adView.r3(assetIds[i]);
               if (view != null && view instanceof ViewGroup) {
                  adChoicesGroup = (ViewGroup) view;
                  break;
               }
            }
         }

         Context context = adView.g().getContext();
         // -2 is WRAP_CONTENT. Positioning from nm0.b is applied to these params only when no slot
         // group was found.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
         cm0 assets = controller.d;
         View existingView;
         // Each read of an assets field takes the assets monitor separately, so two reads of the
         // same field are not one atomic step.
         synchronized (assets) {
            existingView = assets.d;
         }

         View adChoicesView;
         // An existing view in assets.d is reused. Otherwise a new cm_2 is built only when icon c
         // is a bm_2; any other icon leaves adChoicesView null and skips placement.
         if (existingView != null) {
            synchronized (assets) {
               adChoicesView = assets.d;
            }

            gm_2 options = controller.i;
            if (options != null && adChoicesGroup == null) {
               nm0.b(params, options.E);
               adChoicesView.setLayoutParams(params);
            }
         } else {
            km_2 icon;
            synchronized (assets) {
               icon = assets.c;
            }

            if (!(icon instanceof bm_2)) {
               adChoicesView = null;
            } else {
               km_2 currentIcon;
               synchronized (assets) {
                  currentIcon = assets.c;
               }

               bm_2 iconInfo = (bm_2) currentIcon;
               if (adChoicesGroup == null) {
                  nm0.b(params, iconInfo.H);
               }

               adChoicesView = new cm_2(context, iconInfo, params);
               nj_2 descriptionFlag = uj_2.l3;
               adChoicesView.setContentDescription((CharSequence) AdsRegistry.getFlagReader().a(descriptionFlag));
            }
         }

         if (adChoicesView != null) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is detached from any current parent first.
            if (adChoicesView.getParent() instanceof ViewGroup) {
               ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
            }

            // A found slot has its children replaced. Otherwise the view goes into a full-size
            // ContainerFrame, which is added only when adView.f() returns a root.
            if (adChoicesGroup != null) {
               adChoicesGroup.removeAllViews();
               adChoicesGroup.addView(adChoicesView);
            } else {
               ContainerFrame frame = new ContainerFrame(adView.g().getContext());
               frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
               frame.addView(adChoicesView);
               ViewGroup root = adView.f();
               if (root != null) {
                  root.addView(frame);
               }
            }

            adView.l0(adView.k(), adChoicesView);
         }

         // The media slot is the first ViewGroup among the count D ids in mm0.P. With no match,
         // mediaGroup stays null.
         tn1 mediaAssetIds = mm0.P;
         int count = mediaAssetIds.D;
         ViewGroup mediaGroup = null;
         for (int i = 0; i < count; i++) {
            View view = adView.r3((String) mediaAssetIds.get(i));
            if (view instanceof ViewGroup) {
               mediaGroup = (ViewGroup) view;
               break;
            }
         }

         // This runs whether or not a media slot was found, so the action may receive null.
         ActionRunnable action = new ActionRunnable(controller, 7, mediaGroup);
         controller.h.execute(action);
         if (mediaGroup != null) {
            // There are three outcomes. If c(group, true) is true, assets.k() gets a gk_2 when
            // present. Otherwise, with flag F8 on and c(group, false) true, video j gets one when
            // present. In any other case the slot is cleared and the main image is shown.
            if (controller.c(mediaGroup, true)) {
               if (assets.k() != null) {
                  assets.k().H0(new gk_2(adView, 6, mediaGroup));
               }
            } else {
               jj_2 videoFlag = uj_2.F8;
               if ((Boolean) AdsRegistry.getFlagReader().a(videoFlag) && controller.c(mediaGroup, false)) {
                  w50 video;
                  synchronized (assets) {
                     video = assets.j;
                  }

                  if (video != null) {
                     w50 currentVideo;
                     synchronized (assets) {
                        currentVideo = assets.j;
                     }

                     currentVideo.H0(new gk_2(adView, 6, mediaGroup));
                  }
               } else {
                  // In the fallback the slot is emptied before anything else. It stays empty when
                  // there is no context, no image, a null drawable wrapper, or a failed remote
                  // call.
                  mediaGroup.removeAllViews();
                  View view = adView.g();
                  Context viewContext = null;
                  if (view != null) {
                     viewContext = view.getContext();
                  }

                  if (viewContext != null) {
                     am0 imageSource = controller.j;
                     nm_2 image;
                     synchronized (imageSource) {
                        image = imageSource.a;
                     }

                     if (image != null) {
                        ObjectWrapper wrappedDrawable;
                        try {
                           if (false) {
                              throw (RemoteException) null;
                           }
                           wrappedDrawable = image.e();
                           if (wrappedDrawable == null) {
                              return;
                           }
                        } catch (RemoteException e) {
                           e20.g("Could not get main image drawable");
                           return;
                        }

                        Drawable drawable = (Drawable) ObjectWrapper2.unwrap(wrappedDrawable);
                        if (drawable != null) {
                           ImageView imageView = new ImageView(viewContext);
                           imageView.setImageDrawable(drawable);
                           // The ad view's own scale type is used only when it supplies one and
                           // flag q5 is on. Otherwise nm0.k applies.
                           ObjectWrapper wrappedScaleType = adView.j();
                           if (wrappedScaleType != null) {
                              jj_2 scaleTypeFlag = uj_2.q5;
                              if ((Boolean) AdsRegistry.getFlagReader().a(scaleTypeFlag)) {
                                 imageView.setScaleType((ImageView.ScaleType) ObjectWrapper2.unwrap(wrappedScaleType));
                              } else {
                                 imageView.setScaleType(nm0.k);
                              }
                           } else {
                              imageView.setScaleType(nm0.k);
                           }

                           imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                           mediaGroup.addView(imageView);
                        }
                     }
                  }
               }
            }
         }

         return;
      }
      case 8: {
         // The item is not handled on this thread. It is wrapped in a TaskRunnable of type 7 and
         // handed to source.i.
         sr0 source = (sr0) this.target;
         s20 item = (s20) this.payload;
         TaskRunnable task = new TaskRunnable(source, 7, item);
         source.i.execute(task);
         return;
      }
      case 9: {
         // Try-with-resources closes both the input and the AutoCloseOutputStream, which also
         // closes the descriptor. Copy and close errors are logged, not thrown.
         InputStream input = (InputStream) this.target;
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.payload;

         try (InputStream in = input;
              OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
            try {
               StreamUtils.copyStream(in, out, false);
            } catch (IOUtils$ParseException e) {
               AdLog.logVerboseWithThrowable("Error copying the ad response stream.", e);
            }
         } catch (IOException e) {
            AdLog.logVerboseWithThrowable("Error copying the ad response stream.", e);
         }
         return;
      }
      case 10: {
         // The payload receives the result of di1.a called with the context and "GLAS".
         Context context = (Context) this.target;
         ((SyncHolder) this.payload).setResult(di1.a(context, "GLAS"));
         return;
      }
      case 11: {
         // Walks from the listener through b, A and p to the collector. It then records event 1007
         // with an sb2 built from the collector's event info and the payload event.
         wc2 listener = (wc2) this.target;
         j92 event = (j92) this.payload;
         ba2 owner = (ba2) listener.b;
         ea2 inner = owner.A;
         ec2 collector = inner.p;
         pb2 eventInfo = collector.G();
         collector.D(eventInfo, 1007, new sb2(eventInfo, event, 0));
         return;
      }
      case 12:
         try {
            ((AppComponent) this.target).ensureInitialized();
            // With the flag on, a run on the main thread posts this same runnable to the scheduler,
            // where it runs inline.
            if (FeatureFlags.isEnabled() && ThreadUtils.isMainThread()) {
               ((AppComponent) this.target).getScheduler().post(this);
            } else {
               // The timestamp is read, then reset to 0, and fire runs only if it was non-zero. A
               // timestamp of 1500 fires once; a second run then sees 0 and does nothing.
               // ensureInitialized runs first on every path.
               ClockState state = (ClockState) this.payload;
               boolean wasScheduled = false;
               try {
                  if (state.timestamp != 0L) {
                     wasScheduled = true;
                  }
               } catch (zzap$IOException e) {
               }

               ClockState currentState = (ClockState) this.payload;
               try {
                  currentState.timestamp = 0L;
               } catch (zzap$IOException e) {
               }

               if (wasScheduled) {
                  ((ClockState) this.payload).fire();
               }
            }
         } catch (zzao$IOException e) {
         }
         return;
      default:
         // The target's monitor is held while the value is computed. notify sits in finally, so
         // one waiter on the same reference is woken even if something throws before set.
         synchronized ((AtomicReference) this.target) {
            try {
               AtomicReference reference = (AtomicReference) this.target;
               ClientHolder holder = (ClientHolder) this.payload;
               FlagStore flagStore = ((AppMeasurementImpl) holder.appMeasurement).flagStore;
               String appId = ((AppMeasurementImpl) holder.appMeasurement).getAppInfo().getAppId();
               Flag flag = Flags.appIdFlag;
               String value = null;
               try {
                  // With no app id, the flag resolves from null. Otherwise it resolves from the
                  // value stored for this app id and the flag's name. A zzag$IOException leaves
                  // value null, and null is then stored.
                  value = appId == null ? (String) flag.resolve(null) : (String) flag.resolve(flagStore.source.getValue(appId, flag.name));
               } catch (zzag$IOException e) {
               }

               reference.set(value);
            } finally {
               ((AtomicReference) this.target).notify();
            }
         }
         return;
      }
   }
}
