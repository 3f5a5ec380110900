/*
 * Host with an Activity that stores LifecycleCallback instances by tag, looks them up by class and
 * tag, and starts activities for a result on their behalf.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract interface LifecycleFragment
{
  public abstract Activity getActivity();
  
  public abstract LifecycleCallback getLifecycleCallback(Class callbackClass, String tag);
  
  public abstract void putLifecycleCallback(String tag, LifecycleCallback callback);
  
  public abstract void startActivityForResult(Intent intent, int requestCode);
}
