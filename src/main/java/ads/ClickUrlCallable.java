/*
 * Rewrites a click URL on call() through the handler's D component, using the handler's C value
 * and the view unwrapped from viewWrapper. It returns the result only if that result carries an ms
 * query parameter.
 */
package ads;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.zzasj;

import ads.c_2;

import java.util.concurrent.Callable;

public final class ClickUrlCallable
  implements Callable
{
  public final c_2 handler;
  public final Uri clickUrl;
  public final y7.a_2 viewWrapper;
  
  public ClickUrlCallable(c_2 clickHandler, Uri clickUrl, y7.a_2 view)
  {
    this.handler = clickHandler;
    this.clickUrl = clickUrl;
    this.viewWrapper = view;
  }
  
  @Override
  public final Object call()
    throws Exception
  {
    Uri clickUrl = this.clickUrl;
    y7.a_2 view = this.viewWrapper;
    c_2 clickHandler = this.handler;
    clickHandler.getClass();
    try
    {
      clickUrl = clickHandler.D.a(clickUrl, clickHandler.C, (View)y7.b_2.m0(view), null);
    }
    catch (zzasj zzasjVar)
    {
      e20.h("", zzasjVar);
    }
    // A rewrite failure is only logged, so the original URL is the one checked here. If it lacks
    // ms, call() throws instead of returning it.
    if (clickUrl.getQueryParameter("ms") != null) {
      return clickUrl;
    }
    throw new Exception("Failed to append spam signals to click url.");
  }
}
