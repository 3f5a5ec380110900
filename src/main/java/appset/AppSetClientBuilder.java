/*
 * Factory that the AppSetApiClient API descriptor uses to create an AppSetClient for a connection.
 * It passes along the context, looper, settings and callbacks and ignores the options.
 */
package appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.appset.zzn$ParseException;

public final class AppSetClientBuilder
		extends com.google.android.gms.common.api.a_2.a_3<AppSetClient, com.google.android.gms.common.api.a_2.c_2.c_3> {
	@Override
	public final AppSetClient b(Context context, Looper looper, q7.c_2 clientSettings,
			com.google.android.gms.common.api.a_2.c_2.c_3 options, p7.d_2 connectionCallbacks,
			p7.k_2 connectionFailureListener) {
		try {
			return new AppSetClient(context, looper, clientSettings, connectionCallbacks, connectionFailureListener);
		} catch (zzn$ParseException e) {
			// A ParseException yields a null client instead of an exception.
			return null;
		}
	}
}
