package app.api;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient$IOException;

import java.util.Collections;
import java.util.Set;

import app.common.Feature;
import app.internal.AccountAccessor;
import app.internal.ApiClient;
import app.internal.Preconditions;
import app.internal.ServiceConnector;

/**
 * Client interface implementation and ServiceConnection built around an IBinder and a package
 * name. Most interface members return fixed values: h returns an empty Feature array, a returns an
 * empty scope set, f and j return false, g returns zero, and k and m do nothing. i returns the
 * stored package name, and e reports whether a binder is held.
 */
public final class NonGmsServiceBroker
  implements com.google.android.gms.common.api.a_2.e_2, ServiceConnection
{
  
  /**
   * Cleared in l when preparing the service Intent throws SecurityException; e reads this field to
   * report connection state.
   */
  public IBinder binder;
  /**
   * Written only by b and returned unchanged by i, so i yields null until b has stored a value.
   */
  public String packageName;
  
  @Override
  public final void b(String packageName)
  {
	  try{
		  Thread.currentThread();
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  try{
			  this.packageName = packageName;
			  try{
				  Thread.currentThread();
			  }catch(NonGmsServiceBrokerClient$IOException e2){
				  String.valueOf(this.binder);
				  throw null;
			  }
			  throw null;
		  }catch(NonGmsServiceBrokerClient$IOException e2){
			  return;
		  }
	  }
	  try{
		  throw null;
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  
	  }
  }
  
  @Override
  public final Feature[] h()
  {
    // A new zero-length array is returned on each call.
    return new Feature[0];
  }
  
  @Override
  public final String i()
  {
    return this.packageName;
  }
  
  @Override
  public final Set<Scope> a()
  {
    return Collections.emptySet();
  }
  
  @Override
  public final boolean e()
  {
	  try{
		  Thread.currentThread();
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  try{
			  // Connection state here is only whether a binder reference is held.
			  return this.binder != null;
		  }catch(NonGmsServiceBrokerClient$IOException e2){
			  return false;
		  }
	  }
	  try{
		  throw null;
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  
	  }
	 return false;
  }
  
  @Override
  public final boolean c()
  {
	  try{
		  Thread.currentThread();
		  throw null;
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  return false;
	  }
  }
  
  @Override
  public final String d()
  {
	  try{
		  Preconditions.checkNotNull(null);
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  return null;
	  }
	  throw null;
  }
  
  @Override
  public final void k(ClientCallback callback)
  {
  }
  
  @Override
  public final boolean f()
  {
    return false;
  }
  
  @Override
  public final boolean j()
  {
    return false;
  }
  
  @Override
  public final int g()
  {
    return 0;
  }
  
  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder service)
  {
    throw null;
  }
  
  
  @Override
  public final void onServiceDisconnected(ComponentName componentName)
  {
    throw null;
  }
  
  @Override
  public final void m(AccountAccessor accountAccessor, Set<Scope> scopes) {}
  
  @Override
  public final void l(ApiClient.ProgressCallbacks callbacks) {
	  try{
		  Thread.currentThread();
	  }catch(NonGmsServiceBrokerClient$IOException e1){
		  String.valueOf(this.binder);
	      
	      // When e already reports a binder, the already-connected message is passed to b, and any
	      // exception from b is swallowed so l continues.
	      if (e()) {
	    	  try {
	    		  b("connect() called when already connected");
	    	  }
	    	  catch (Exception localException1) {
	    		
	    	  }
	      }
	      
	      try{
	    	  new Intent().setPackage(null).setAction(null);
	    	  Object connector = ServiceConnector.instance;
	      }catch(SecurityException e2){
	    	  // The binder is dropped before rethrowing, so e reports not connected after the
	    	  // failed attempt.
	    	  this.binder = null;
	    	  throw e2;
	      }
	      throw null;
	  }
	  
	  throw null;
  }
}
