/*
 * Request that only carries the ResultHolder that receives a Status, set once in the constructor.
 */
package app.api;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusRequest
  extends BaseRequest
{
  public final BaseImplementation.ResultHolder<Status> callback;
  
  public StatusRequest(BaseImplementation.ResultHolder<Status> delegate)
  {
    this.callback = delegate;
  }
}
