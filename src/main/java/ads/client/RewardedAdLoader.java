/*
 * Supplies three ways of getting a rewarded ad for one context, ad unit id and request parameter
 * set, all fixed at construction: a local RewardedAdStub after reporting a no_ads_fallback event
 * with flow rewarded, an ad from an OfflineAdBuilderCreator, or a remote IRewardedAd reached
 * through a binder. Each path returns null instead of throwing when zzav$ParseException occurs.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;
import com.google.android.gms.ads.internal.client.zzav$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.zzcbq;

public final class RewardedAdLoader extends ClientApiBroker {

	public final Context context;
	public final String adUnitId;
	public final et requestParams;

	public RewardedAdLoader(Context context, String adUnitId, bt requestParams) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.requestParams = requestParams;
	}

	@Override
	public final Object createFallbackAd() {
		try {
			RewardedAdManager.reportNoAdsFallback(context, "rewarded");
			return new RewardedAdStub();
		} catch (zzav$ParseException e) {
			return null;
		}
	}

	@Override
	public final Object createAd(OfflineAdBuilderCreator offlineAdBuilderCreator) {
		try {
			// The context is wrapped with ObjectWrapper2 before being handed over, and the fixed
			// number 234310000 goes along unchanged.
			return offlineAdBuilderCreator.newRewardedAd(ObjectWrapper2.wrap(this.context), this.adUnitId, this.requestParams, 234310000);
		} catch (zzav$ParseException e) {
			return null;
		}
	}

	@Override
	public final Object createRewardedAd() {
		try {
			Context context = this.context;
			String adUnitId = this.adUnitId;
			et bridge = this.requestParams;
			ObjectWrapper2 wrapper = ObjectWrapper2.wrap(context);
			IBinder binder;
			try {
				// Keeps the RemoteException handler valid for the compiler.
				if (false) {
					throw (RemoteException) null;
				}
				// Passes the context, the creator class name and nz.a to g20.a, casts the result
				// to hz and calls W2 for a binder; a zzcbq or RemoteException is logged with the
				// #007 message and treated as no binder, so the method returns null.
				binder = ((hz) g20.a(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", nz.a)).W2(wrapper, adUnitId, bridge);
			} catch (zzcbq | RemoteException e) {
				e20.i("#007 Could not call remote method.", e);
				binder = null;
			}
			if (binder == null) {
				return null;
			}
			// A same-process dz implementation is returned as it is; otherwise the binder is
			// wrapped in a new bz.
			IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
			if (queryLocalInterface instanceof dz) {
				return (dz) queryLocalInterface;
			}
			return new bz(binder);
		} catch (zzav$ParseException ignored) {
		}
		return null;
	}
}
