/*
 * Runs one of two jobs, picked by taskType, on the payload. Type 0 casts the payload to
 * SignInCoordinator and reports a sign-in failure with ConnectionResult code 4 to its callbacks.
 * Every other type casts the payload to ClientHolder and makes at most one deferred deep link
 * retrieval attempt. The payload's class must match the type, since the casts are unchecked.
 */
package app.api;

import com.google.android.gms.common.api.internal.zacq$ParseException;
import com.google.android.gms.measurement.internal.zzhk$IOException;

import app.common.ConnectionResult;
import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;

public final class BackgroundTask
  implements Runnable
{
  
  public final int taskType;
  
  public final Object payload;
  
  public BackgroundTask(int taskType, Object payload)
  {
	    this.taskType = taskType;
	    this.payload = payload;
  }
  
  @Override
  public final void run()
  {
	  int i = this.taskType;
	  Object taskObject = this.payload;
	  switch (i){
	  	case 0:
	  		try {
	  			// The callbacks are cast to ApiConnectionLifecycle, so any other SignInCallbacks
	  			// implementation fails here with ClassCastException.
	  			SignInCallbacks signInCallbacks = ((SignInCoordinator)taskObject).callbacks;
	  		        ConnectionResult connectionResult = new ConnectionResult(4);
	  		        ((ApiConnectionLifecycle)signInCallbacks).onSignInFailed(connectionResult);
	  		} catch (zacq$ParseException e1) {
	  		}
	  	        	return;
	  	default: 
	  		ClientHolder holder;
			try{
				holder = (ClientHolder)taskObject;
				// If the holder is not initialized, the run ends here without touching measurement
				// preferences.
				holder.checkInitialized();
			}catch(zzhk$IOException e1){
				return;
			}
			Object appMeasurement = holder.measurement;
			try{
				if (!((AppMeasurementImpl)appMeasurement).preferences().deepLinkRetrieved.get()) {
			        // The counter is incremented before the limit check, so every run counts as
			        // one attempt. A stored 4 becomes 5 and the fetch still runs. A stored 5
			        // becomes 6, and 5 >= 5 gives up, so at most five fetches happen.
			        long retryCount = ((AppMeasurementImpl)appMeasurement).preferences().deepLinkRetryCount.get();
			        ((AppMeasurementImpl)appMeasurement).preferences().deepLinkRetryCount.set(1L + retryCount);
			        ((AppMeasurementImpl)appMeasurement).getClass();
			          if (retryCount >= 5L)
			          {
			            ((AppMeasurementImpl)appMeasurement).logger().error.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
			            ((AppMeasurementImpl)appMeasurement).preferences().deepLinkRetrieved.set(true);
			            return;
			          }
			          ((AppMeasurementImpl)appMeasurement).retrieveDeferredDeepLink();
			          return;
			        }
			        ((AppMeasurementImpl)appMeasurement).logger().info.log("Deferred Deep Link already retrieved. Not fetching again.");
			        return;
				
			}catch(zzhk$IOException e1){
				
			}
	  }
  }
}
