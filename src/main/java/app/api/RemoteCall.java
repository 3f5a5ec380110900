/*
 * Performs one remote operation, given the connected client and the TaskCompletionSource it
 * reports through.
 */
package app.api;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract interface RemoteCall<T, U>
{
  public abstract void invoke(com.google.android.gms.common.api.a_2.e_2 client, TaskCompletionSource completionSource);
}
