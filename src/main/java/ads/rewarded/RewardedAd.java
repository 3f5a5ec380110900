/*
 * Static entry point for requesting a rewarded ad. load checks its arguments and the calling
 * thread, then either queues the same work as a kind-0 DeferredTask on a background executor or
 * runs it inline. Subclasses stand for a loaded ad and supply show and the full-screen callback
 * accessor.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dl_2;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.x10;

import app.ads.e_2;
import app.ads.o_2;

import q7.n_2;

import ads.client.g4_2;
import ads.client.p2_2;
import ads.client.AdsRegistry;

public abstract class RewardedAd {

	public static void load(Context context, String adUnitId, e_2 adRequest, ps0 loadCallback) {
		n_2.j(context, "Context cannot be null.");
		n_2.j(adUnitId, "AdUnitId cannot be null.");
		n_2.j(adRequest, "AdRequest cannot be null.");
		// The thread check runs before any work, so even the background path can only be started
		// from the UI thread.
		n_2.e("#008 Must be called on the main UI thread.");
		uj_2.a(context);
		// when both flags are on, loading moves to a background executor
		if (((Boolean) dl_2.k.d()).booleanValue() && ((Boolean) AdsRegistry.getSjState().a(uj_2.x9)).booleanValue()) {
			x10.b.execute(new DeferredTask(context, adUnitId, adRequest, loadCallback, 0));
			return;
		}
		e20.b("Loading on UI thread");
		mz adLoader = new mz(context, adUnitId);
		p2_2 adRequestData = adRequest.a;
		try {
			dz service = adLoader.a;
			if (service != null) {
				// The result does not come back as a return value; it arrives through oz, which
				// wraps loadCallback and adLoader. With a null service no callback happens.
				service.H0(g4_2.a(adLoader.b, adRequestData), new oz(loadCallback, adLoader));
			}
		} catch (RemoteException e) {
			e20.i("#007 Could not call remote method.", e);
		}
	}

	public abstract o_2 getFullScreenContentCallback();

	public abstract void show(Activity activity);
}
