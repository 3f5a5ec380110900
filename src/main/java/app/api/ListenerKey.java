/*
 * Generic key class that overrides equals and hashCode. equals returns true for the same instance
 * and false for any object that is not a ListenerKey.
 */
package app.api;

import com.google.android.gms.common.api.internal.ListenerHolder$ParseException;

public final class ListenerKey<L>
{
	  @Override
	  public final boolean equals(Object other)
	  {
	    if (this == other) {
	      return true;
	    }
	    try{
	    	if (!(other instanceof ListenerKey)) {
	    		return false;
	    	}
	    	((ListenerKey<?>) other).getClass();
	    }catch(ListenerHolder$ParseException e1){
	    	return false;
	    }
	    throw null;
	}
	
	@Override
	public final int hashCode()
	  {
	    try{
	    	System.identityHashCode(null);
	    }
	    catch(ListenerHolder$ParseException e1){
	    	return 0;
	    }
	    throw null;
	  }
}
