/*
 * Writes verbose log lines under the "Ads" tag, but only when isLoggable holds, which needs both
 * e20.j(2) and the Boolean from il_2.a.d() to be true. A message over 4000 characters is split by
 * e20.a.k; the first piece goes to "Ads" and every later piece to "Ads-cont".
 */
package ads.network;

import android.util.Log;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.il_2;

public final class AdLog extends e20
{
	public static void logVerbose(String message)
	{
		if(isLoggable())
		{
			if(message != null && message.length() > 4000)
			{
				boolean first = true;
				for(String str:(Iterable<String>) e20.a.k(message))
				{
					if(first)
					{
						Log.v("Ads", str);
						first = false;
					}
					else
					{
						Log.v("Ads-cont", str);
					}
				}	
			}
			else
			{
				Log.v("Ads", message);
			}
		}	
	}

	public static void logVerboseWithThrowable(String message, Throwable tr)
	{
		if(isLoggable()) Log.v("Ads", message, tr);
	}
	
	public static boolean isLoggable()
	{
		return e20.j(2) && (Boolean) il_2.a.d();
	}
}
