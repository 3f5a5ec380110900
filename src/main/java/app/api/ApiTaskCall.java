/*
 * Base for calls that finish a TaskCompletionSource instead of a pending result. Subclasses
 * implement doExecute, and run maps its failures onto the task. A remote failure becomes an
 * ApiException wrapping ApiCall.toStatus of the exception. A DeadObjectException is also rethrown
 * after the task fails.
 */
package app.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zad$ArrayOutOfBoundsException;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiTaskCall
  extends BaseTaskCall
{
  public final TaskCompletionSource taskSource;
  
  public ApiTaskCall(TaskCompletionSource source)
  {
    // Every task call passes type 4 to the base call.
    super(4);
    this.taskSource = source;
  }
  
  public abstract void doExecute(DebugTrace trace);
  
  @Override
  public final void failWithException(RuntimeException exception){
    try{
    	this.taskSource.setException(exception);
    }catch(zad$ArrayOutOfBoundsException e1){
    	
    }
  }
  
  @Override
  public final void failWithStatus(Status status){
    try{
    	this.taskSource.setException(new ApiException(status));
    }catch(zad$ArrayOutOfBoundsException e1){
    	
    }
  }
  
  @Override
  public final void run(DebugTrace trace)
    throws DeadObjectException{
    try{
    	// This never-taken throw is what makes the checked DeadObjectException and RemoteException
    	// catches below legal, since doExecute declares no checked exception.
    	if (false) {
    		throw new DeadObjectException();
    	}
    	doExecute(trace);
    }catch(DeadObjectException localDeadObjectException){
	    failWithStatus(ApiCall.toStatus(localDeadObjectException));
	    // Rethrown after the task fails, so the caller can handle the lost connection.
	    throw localDeadObjectException;
    }catch(RemoteException remote){
    	failWithStatus(ApiCall.toStatus(remote));
    }catch(RuntimeException e){
    	// A runtime exception is set on the task as-is, not wrapped in an ApiException.
    	taskSource.setException(e);	
    }
  }
  
}
