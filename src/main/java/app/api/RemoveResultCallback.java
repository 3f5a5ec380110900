/*
 * Status listener that removes a pending result from its PendingResultRegistry when the result
 * completes. ApiCallRunner.register attaches one right after adding the registry entry.
 */
package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaab$ParseException;

import com.google.android.gms.common.api.PendingResult;

public final class RemoveResultCallback
  implements PendingResult.StatusListener
{
  
  public final PendingResultRegistry registry;
  public final BasePendingResult result;
  
  public RemoveResultCallback(PendingResultRegistry registry, com.google.android.gms.common.api.internal.a_2 result) {
    this.registry = registry;
    this.result = result;
  }
  
  @Override
  public final void onComplete(Status status)
  {
	  try {
		// The status is not inspected, so success, failure and cancellation all drop the entry.
		this.registry.results.remove(this.result);
	} catch (zaab$ParseException e1) {
		
	}
  }
}
