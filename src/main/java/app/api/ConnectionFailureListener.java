/*
 * Callback that receives the ConnectionResult when a connection attempt fails.
 */
package app.api;

import app.common.ConnectionResult;

public abstract interface ConnectionFailureListener
{
  public abstract void onConnectionFailed(ConnectionResult connectionResult);
}
