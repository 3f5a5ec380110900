/*
 * Pending result whose result type is Status itself: createFailedResult returns the given Status
 * unchanged, so the failure status is the result.
 */
package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Result;

public final class StatusPendingResult
  extends BasePendingResult
{
  
  
  public StatusPendingResult(com.google.android.gms.common.api.GoogleApiClient builder) {
	    super(builder);
  }
  
  @Override
  public final Result createFailedResult(Status status)
  {
    return status;
  }
}
