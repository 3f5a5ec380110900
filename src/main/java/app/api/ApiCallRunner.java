/*
 * Runs a pending-result call (the apiCall field) as an ApiCall task and reports every failure back
 * into that call as a Status. run hands the call the client held by the DebugTrace. register
 * records the call in a PendingResultRegistry until it completes. A RemoteException becomes a
 * status with code 8. A RuntimeException becomes code 10, carrying the exception's class name and
 * message. A DeadObjectException is reported and then rethrown, so the caller also sees the dead
 * connection.
 */
package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.internal.zaad$ParseException;
import com.google.android.gms.common.api.internal.zae$ArrayOutOfBoundsException;

import app.methods.ApiMethod;

public final class ApiCallRunner
  extends ApiCall
{
  public final com.google.android.gms.common.api.internal.a_2 apiCall;
  
  public ApiCallRunner(int type, ApiMethod method)
  {
	super(type);  
    this.apiCall = method;
  }
  
  @Override
  public final void failWithException(RuntimeException exception)
  {
	   // The message is built as "SimpleName: message", for example "IllegalArgumentException: bad
	   // key"; when there is no message it ends in "null".
	   Status localStatus = new Status(10, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
	    try
	    {
	      // An IllegalStateException from delivering the status is only logged, so reporting a
	      // failure never throws to the caller.
	      this.apiCall.l(localStatus);
	    }
	    catch (IllegalStateException localIllegalStateException)
	    {
	      Log.w("ApiCallRunner", "Exception reporting failure", localIllegalStateException);
	    }
  }
  
  @Override
  public final void failWithStatus(Status status)
  {
	    try
	    {
	      this.apiCall.l(status);
	    }
	    catch (IllegalStateException localIllegalStateException)
	    {
	      Log.w("ApiCallRunner", "Exception reporting failure", localIllegalStateException);
	    }
  }
  
  @Override
  public final void register(PendingResultRegistry registry, boolean cancelable)
  {
		
		try {
			com.google.android.gms.common.api.internal.a_2 localApiCall = this.apiCall;
		    registry.getClass();
			
			try{
			      // The entry maps the call to its cancelable flag; the RemoveResultCallback
			      // attached on the next line removes this entry when the call completes.
			      registry.results.put(localApiCall, Boolean.valueOf(cancelable));
			      localApiCall.b(new RemoveResultCallback(registry, localApiCall));
			}catch(zaad$ParseException localParseException)
			{
				
			}
		} catch (zae$ArrayOutOfBoundsException e) {
			
		}

  }
  
  @Override
  public final void run(DebugTrace trace)
    throws DeadObjectException
  {
	  try
	  {
		  com.google.android.gms.common.api.internal.a_2 localApiCall = this.apiCall;
		  com.google.android.gms.common.api.a_2.e_2 client = trace.client;
		    try
		    {
		      // Subclasses of RemoteException from k are handled below, and RuntimeException by
		      // the outer catch.
		      localApiCall.k(client);
		    }
		    catch (DeadObjectException deadObject)
		    {
		    	
		      try {
				localApiCall.l(new Status(8, deadObject.getLocalizedMessage()));
			} catch (BaseImplementation$ArrayOutOfBoundsException e1) {
				
			}
		      
		      // Only DeadObjectException is rethrown; the call has already received its code 8
		      // status.
		      throw deadObject;
		    }
		    catch (RemoteException remote)
		    {
		      try {
				localApiCall.l(new Status(8, remote.getLocalizedMessage()));
			} catch (BaseImplementation$ArrayOutOfBoundsException e1) {
				
			}
		    }
	  }
	  catch (RuntimeException runtime)
	  {
	      // A runtime exception from any step of the body, including k, is reported as code 10
	      // with its class name and message.
	      failWithException(runtime);
	  }
  }
}
