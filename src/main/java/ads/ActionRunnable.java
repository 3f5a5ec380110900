/*
 * Carries one deferred action as a kind code plus a target and a payload, and run() switches on
 * the kind to decide how to cast both objects and what to do with them. Most kinds forward a value
 * to an ads component, log a failure or act on a WebView, while kinds 13 to 15 and the default
 * branch drive task continuations and callbacks. All three constructors fill the same three
 * fields. The kind chosen at construction must match the casts in its case, or run() fails with a
 * ClassCastException.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.ag1;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fa1;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.kq1;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.tc1;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.vi2;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.wi2;
import com.google.android.gms.internal.ads.xg_2;
import com.google.android.gms.internal.ads.xo0;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.tasks.RuntimeExecutionException;

import ads.c_2;

import java.util.concurrent.Callable;

import kotlinx.coroutines.ResumeUndispatchedRunnable$NullPointerException;

import ads.client.s2_2;

import ads.network.d1_2;

public final class ActionRunnable
  implements Runnable
{
  /**
   * Selects the branch in run(). Any value without its own case, for example 12 or 16, goes to the
   * default branch.
   */
  public final int kind;
  public final Object target;
  public final Object payload;
  
  /**
   * The caller picks the kind, so target and payload must be the types that kind's case casts them
   * to.
   */
  public ActionRunnable(Object target,  int kind, Object payload)
  {
    this.kind = kind;


    this.target = target;


    this.payload = payload;
  }

  /**
   * Always builds kind 10. That branch only uses the target, here the argument's d field, as a
   * WebView to destroy, and run never reads the payload for this kind.
   */
  public ActionRunnable(ag1 paramag1)
  {
    this.kind = 10;
    this.payload = paramag1;
    this.target = paramag1.d;
  }

  /**
   * Meant for the continuation kinds: cases 13 and 14 cast the payload to x8.m_2 and the target to
   * x8.g_2.
   */
  public ActionRunnable(x8.p_2 continuation, x8.g_2 task, int kind)
  {
    this.kind = kind;
    this.payload = continuation;
    this.target = task;
  }

  @Override
  public final void run()
  {

    int kind = this.kind;
    boolean hasGroup = false;
    switch (kind)
    {
    // Only the first array element is used, and a null element makes this a no-op. Otherwise the
    // wrapped item goes ahead of entries already queued. Holding the queue's lock keeps addFirst
    // from racing other code that synchronizes on the same object.
    case 0:
    {
      c_2 clickHandler = (c_2)this.target;
      xo0[] items = (xo0[])this.payload;
      xo0 item = items[0];
      if (item == null) {
        return;
      }
      kq1 workItem = iq1.W(item);
      vb1 queue = clickHandler.E;
      synchronized (queue)
      {
        queue.a.addFirst(workItem);
        return;
      }
    }
    case 1:
    {

      o6.i_2 adView = (o6.i_2)this.target;
      o6.e_2 adRequest = (o6.e_2)this.payload;
      // A load failure signalled by IllegalStateException is reported under the tag
      // BaseAdView.loadAd instead of propagating, so whoever runs this runnable never sees it.
      try
      {
        adView.A.b(adRequest.a);
      }
      catch (IllegalStateException e)
      {
        xw.c(adView.getContext()).a("BaseAdView.loadAd", e);
      }
     
      return;
    }
    case 2:
    {

      // The feature flag is read first, and when it is false nothing else happens.
      boolean enabled = (Boolean)ads.client.AdsRegistry.getSjState().a(uj_2.l4);
      xg_2 clearcut = (xg_2)this.target;
      Context context = (Context)this.payload;
      if (enabled)
      {
        try
        {
          clearcut.a = (ie_2)g20.a(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", ug.a);
          y7.b_2 wrapper = y7.b_2.E2(context);
          clearcut.a.t3(wrapper);
          // b is set only after t3 succeeds, so any of the three caught failures leaves it
          // unchanged and is only logged.
          clearcut.b = true;
        }
        catch (zzcbq | RemoteException | NullPointerException e)
        {
          e20.b("Cannot dynamite load clearcut");
        }
      }
      
      return;
    }
    case 3:
    {
      rr webViewHolder = (rr)this.target;
      String html = (String)this.payload;
      // The HTML string is passed as data, not as a URL, with the MIME type and charset given
      // explicitly.
      webViewHolder.A.A.loadData(html, "text/html", "UTF-8");
      return;
    }
    case 4:
    {
      e40 playerAdapter = (e40)this.target;
      String str = (String)this.payload;
      f30 listener = playerAdapter.F;
      // Nothing is sent when no listener is attached. Otherwise the message goes out as an error
      // event with the key/value pairs what and extra.
      if (listener != null) ((j30)listener).c("error", "what", "ExoPlayerAdapter error", "extra", str);
      return;
    }
    case 5:
    {
      va0 reporter = (va0)this.target;
      Throwable error = (Throwable)this.payload;

      // The reporter is stored in h before use, so later code reading h sees the same instance
      // that logged this error.
      reporter.h = xw.c(reporter.a);
      reporter.h.a("AttributionReporting", error);
      return;
    }
    case 6:
    {
      bd0 adLoaderBackgroundTask = (bd0)this.target;
      Runnable task = (Runnable)this.payload;
      adLoaderBackgroundTask.getClass();
      try
      {
        // If the remote side does not accept the wrapped task, or the call throws RemoteException,
        // the task's runnable runs locally instead. getAndSet(null) clears the stored runnable
        // while taking it, so it runs at most once even when several paths try to claim it.
        if (!adLoaderBackgroundTask.j.R0(y7.b_2.E2(task)))
        {
          Runnable andSet = (Runnable)((ad0)task).A.getAndSet(null);
          if (andSet != null) {
            andSet.run();
          }
        }
      }
      catch (RemoteException remoteException)
      {
        Runnable andSet = (Runnable)((ad0)task).A.getAndSet(null);
        if (andSet != null) {
          andSet.run();
        }
      }
      
      return;
    }
    case 7:
    {
      nm0 renderer = (nm0)this.target;
      ViewGroup container = (ViewGroup)this.payload;

      cm0 nativeAd = renderer.d;
      View view;
      // The view is read under the nativeAd lock. A null view means nothing is recorded.
      synchronized (nativeAd)
      {
        view = nativeAd.o;
      }
      if (view != null) {
        if (container != null) hasGroup = true;
        int type = nativeAd.f();
        mb1 config = renderer.b;
        d1_2 sharedPrefs = renderer.a;
        // Types 1 and 2 record their own number as text, type 6 records "2" and then "1", and
        // every other type records nothing. For example, type 6 with a non-null container makes
        // two calls, both with hasGroup true.
        if ((type == 2) || (nativeAd.f() == 1))
        {
          String value = String.valueOf(nativeAd.f());
          sharedPrefs.t(config.f, value, hasGroup);
        }
        else if (nativeAd.f() == 6)
        {
          sharedPrefs.t(config.f, "2", hasGroup);
          sharedPrefs.t(config.f, "1", hasGroup);
          return;
        }
      }
      return;
    }
    case 8:
    {
      fa1 listener = (fa1)this.target;
      s2_2 responseInfo = (s2_2)this.payload;
      listener.E.e.J(responseInfo);
      return;
    }
    case 9:
    {
      tc1 tracker = (tc1)this.target;
      vi2 result = (vi2)this.payload;

      wi2 output = result.a;
      int value;
      // d is read while holding tracker.c, so it matches writers that lock the same object. The
      // call to wi2.b happens outside the lock.
      synchronized (tracker.c)
      {
        value = tracker.d;
      }
      wi2.b(output, value);
      
      return;
    }
    case 10:
    {
      WebView webView = (WebView)this.target;
      // After destroy() the WebView cannot be used again.
      webView.destroy();
      return;
    }
    case 11:
    {
      wc2 listener = (wc2)this.target;
      Exception error = (Exception)this.payload;

      listener.getClass();
      // value is read but not used
      int level = hj1.a;
      // The error is wrapped with the current event time and dispatched under event id 1014.
      ec2 collector = ((ba2)listener.b).A.p;
      pb2 eventTime = collector.G();
      collector.D(eventTime, 1014, new androidx.appcompat.widget.n_2(eventTime, 16, error));

      return;
    }
    case 13:
    {
      Object continuation = this.payload;

      x8.g_2 task;
      try
      {
        // Applies the continuation's function to the target task. Failures complete the
        // continuation's result with an exception: a RuntimeExecutionException is unwrapped to its
        // cause when that cause is an Exception, and is otherwise passed on whole.
        task = (x8.g_2)((x8.a_2)((x8.m_2)continuation).C).j((x8.g_2)this.target);
      }
      catch (RuntimeExecutionException e)
      {
        if (e.getCause() instanceof Exception)
        {
          ((x8.u_2)((x8.m_2)continuation).D).s((Exception)e.getCause());
          return;
        }
        ((x8.u_2)((x8.m_2)continuation).D).s(e);
        return;
      }
      catch (Exception e)
      {
        ((x8.u_2)((x8.m_2)continuation).D).s(e);
        return;
      }
      // A null returned task fails the continuation. Otherwise the continuation registers itself
      // as three listeners on the returned task, all on the same executor, so it is called back
      // from that task.
      if (task == null) {
        ((x8.m_2)continuation).l(new NullPointerException("Continuation returned null"));
      } else {
        x8.r_2 executor = x8.i_2.b;
        x8.m_2 listener = (x8.m_2)continuation;
        task.f(executor, listener);
        task.e(executor, listener);
        task.a(executor, listener);
      }
      
      return;
    }
    case 14:
    {
      // The callback field D is read and invoked under the lock C, so it cannot be swapped midway.
      // A null callback means nothing is delivered.
      synchronized (((x8.m_2)this.payload).C)
      {
        x8.e_2 callback = (x8.e_2)((x8.m_2)this.payload).D;
        if (callback != null)
        {
          x8.g_2 task = (x8.g_2)this.target;
          callback.d(task.k());
        }
      }
      return;
    }
    case 15:
    {
      x8.u_2 completion = (x8.u_2)this.target;

      try
      {
        // Runs the callable and completes with its result. An Exception fails the completion
        // directly, and any other Throwable, such as an Error, is first wrapped in a
        // RuntimeException.
        completion.t(((Callable)this.payload).call());
      }
      catch (Exception e)
      {
        completion.s(e);
      }
      catch (Throwable t)
      {
        completion.s(new RuntimeException(t));
      }
      
      return;
    }
    default:
    {
      // Every unmatched kind resumes the continuation on the dispatcher with Unit. The one caught
      // exception type is rethrown wrapped in a RuntimeException.
      zm.j_2 continuation = (zm.j_2)this.payload;
      zm.x_2 dispatcher = (zm.x_2)this.target;
      try
      {
        continuation.l(dispatcher, kotlin.Unit.INSTANCE);
      }
      catch (ResumeUndispatchedRunnable$NullPointerException e)
      {
        throw new RuntimeException(e);
      }
      return;
      }
    }
  }
}
