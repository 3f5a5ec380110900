package app.api;

import com.google.android.gms.common.api.Status;

import app.callbacks.ResultDelegate;

/**
 * Request whose Status result goes to the given delegate.
 */
public final class StatusRequest
  extends BaseRequest
{
  public final ResultReceiver<Status> callback;
  
  public StatusRequest(ResultDelegate delegate)
  {
    this.callback = delegate;
  }
}
