/*
 * Base for calls described by required features, an auto-resolve flag and a request code. Builder
 * gathers a RemoteCall and these settings, and build turns them into a PreparedApiCall.
 */
package app.api;

import com.google.android.gms.common.api.internal.TaskApiCall$Exception;

import app.common.Feature;
import app.internal.Preconditions;

public abstract class TaskApiCall<A, ResultT> {
	
	public final boolean autoResolve;
	public final int requestCode;
	public final Feature[] features;

	public TaskApiCall(Feature[] fe, boolean autoResolveMissingFeatures,
			int requestCode) {
		this.features = fe;
		// Auto-resolve needs features: (null, true) gives false, while a non-null array with true
		// gives true.
		this.autoResolve = ((fe != null) && (autoResolveMissingFeatures));
		this.requestCode = requestCode;
		
	}

	public static final class Builder<A, ResultT> {
		public RemoteCall remoteCall;
		public Feature[] features;
		/**
		 * These defaults apply when the builder fields are left untouched: auto-resolve on,
		 * request code 0.
		 */
		public boolean autoResolve = true;
		public int requestCode = 0;

		public final PreparedApiCall build() {
			try{
				// A missing remoteCall fails checkState with this message; only a
				// TaskApiCall$Exception thrown in this block turns into a null return.
				Preconditions.checkState("execute parameter required", this.remoteCall != null);
				
				PreparedApiCall api_call = new PreparedApiCall(this, this.features, this.autoResolve, this.requestCode);
				
				return api_call;
			}catch(TaskApiCall$Exception e){
				return null;
			}
	    
		}
	}
}
