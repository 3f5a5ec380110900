package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.results.Result;

public final class StatusPendingResult
  extends BasePendingResult
{
  
  
  public StatusPendingResult(PendingResultBuilder builder) {
	    super(builder);
  }
  
  @Override
  public final Result c(Status status)
  {
    // Status is itself a Result, so a failure needs no wrapper.
    return status;
  }
}
