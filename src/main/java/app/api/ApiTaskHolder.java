/*
 * Holds an ApiCall together with a status code and a result object, each set once in the
 * constructor.
 */
package app.api;

public final class ApiTaskHolder
{
  public final ApiCall task;
  public final int statusCode;
  public final com.google.android.gms.common.api.b_2 apiResult;
  
  public ApiTaskHolder(ApiCall task, int statusCode, com.google.android.gms.common.api.b_2 apiResult)
  {
	    this.task = task;
	    this.statusCode = statusCode;
	    this.apiResult = apiResult;
  }
}
