/*
 * Binder-based client that connects to the app set service. The constructor passes 300 to the base
 * client. g() returns the minimum version, which AppSetApiClient also checks against. w() and x()
 * give the interface descriptor and the start action, and o() turns the connected binder into a
 * service interface.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.appset.zzd$ParseException;

public final class AppSetClient extends q7.f_2 {
	public AppSetClient(Context context, Looper looper, q7.c_2 clientSettings, p7.d_2 connectionCallbacks, p7.k_2 connectionFailureListener) {
		super(context, looper, 300, clientSettings, connectionCallbacks, connectionFailureListener);
	}

	@Override
	public final int g() {
		return 212800000;
	}

	@Override
	public final IInterface o(IBinder iBinder) {
		AppSetServiceProxy appSetServiceProxy = null;
		// A null binder, or a ParseException while querying it, yields null.
		if (iBinder != null) {
			try {
				IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
				// queryLocalInterface returns an object only when the service runs in the same
				// process; otherwise the binder is wrapped in a proxy that marshals each call.
				if (queryLocalInterface instanceof AppSetServiceProxy) {
					appSetServiceProxy = (AppSetServiceProxy) queryLocalInterface;
				} else {
					appSetServiceProxy = new AppSetServiceProxy(iBinder);
				}
			} catch (zzd$ParseException ignored) {
			}
		}
		return appSetServiceProxy;
	}

	@Override
	public final n7.d_2[] r() {
		return i7.g_2.b;
	}

	@Override
	public final String w() {
		return "com.google.android.gms.appset.internal.IAppSetService";
	}

	@Override
	public final String x() {
		return "com.google.android.gms.appset.service.START";
	}

	@Override
	public final boolean y() {
		return true;
	}
}
