/*
 * Runnable that carries up to four untyped arguments and an integer kind, so that one class can
 * move several different actions onto an executor. run() casts the four fields according to kind.
 * Kind 0 builds a rewarded ad loader and starts a load. Kind 1 passes its arguments on to a
 * target's b method. Any other kind sends a measurement event to a bound service and hands the
 * returned bytes to a receiver. Callers must put each argument in the slot its case casts from; a
 * wrong type fails with ClassCastException only when run() executes.
 */
package ads.rewarded;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.fg2;
import com.google.android.gms.internal.ads.gg2;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.sf2;
import com.google.android.gms.internal.ads.vb2;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zf2;
import com.google.android.gms.internal.measurement.v0_2;

import app.ads.e_2;

import app.measurement.j3_2;
import app.measurement.r6_2;
import app.measurement.u4_2;
import app.measurement.u_2;

import ads.client.g4_2;
import ads.client.p2_2;

public final class DeferredTask implements Runnable {
	// selects which of the bundled actions run() performs
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public DeferredTask(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	/**
	 * Fixes kind at 2, so run() takes the default branch. The manager goes into fourth and the
	 * receiver into third, matching the casts made there.
	 */
	public DeferredTask(r6_2 serviceManager, u_2 event, String name, v0_2 resultReceiver) {
		this.kind = 2;
		this.fourth = serviceManager;
		this.first = event;
		this.second = name;
		this.third = resultReceiver;
	}

	@Override
	public final void run() {
		int task = this.kind;
		Object arg4 = this.fourth;
		Object arg3 = this.third;
		Object arg2 = this.second;
		Object arg1 = this.first;
		switch (task) {
			case 0:
				Context context = (Context) arg1;
				String adUnitId = (String) arg2;
				e_2 adRequest = (e_2) arg3;
				ps0 loadCallback = (ps0) arg4;
				try {
					mz adLoader = new mz(context, adUnitId);
					p2_2 adRequestData = adRequest.a;
					try {
						dz service = adLoader.a;
						// A null service skips the request, and loadCallback is never called.
						if (service != null) {
							service.H0(g4_2.a(adLoader.b, adRequestData), new oz(loadCallback, adLoader));
						}
						return;
					} catch (RemoteException e) {
						e20.i("#007 Could not call remote method.", e);
						return;
					}
				} catch (IllegalStateException e) {
					// An IllegalStateException from building the loader is reported under the tag
					// "RewardedAd.load" and is not thrown on the executor thread.
					xw.c(context).a("RewardedAd.load", e);
					return;
				}
			case 1:
				gg2 target = (gg2) arg2;
				sf2 metadata = (sf2) arg3;
				vb2 extra = (vb2) arg4;
				// The config comes from the a field of the first argument; b always receives 0 as
				// its first argument.
				zf2 config = ((fg2) arg1).a;
				target.b(0, config, metadata, extra);
				return;
			default:
				// payload stays null unless j4 returns. The finally block runs on each exit,
				// including the early return below, so the receiver gets null whenever the service
				// is missing or the call fails.
				byte[] payload = null;
				try {
					r6_2 serviceManager = (r6_2) arg4;
					j3_2 service = serviceManager.D;
					if (service == null) {
						((u4_2) serviceManager.A).g0().F.a("Discarding data. Failed to send event to service to bundle");
						return;
					}
					// w() runs only after j4 returns normally.
					payload = service.j4((u_2) arg1, (String) arg2);
					((r6_2) arg4).w();
				} catch (RemoteException e) {
					((u4_2) ((r6_2) arg4).A).g0().F.b("Failed to send event to the service to bundle", e);
				} finally {
					((u4_2) ((r6_2) arg4).A).x().G((v0_2) arg3, payload);
				}
				return;
		}
	}
}
