/*
 * Client for fetching the app set ID from Google Play services. The static block builds the API
 * descriptor from AppSetClientBuilder and a new client key. a() first checks service availability
 * against 212800000, the same number AppSetClient.g() returns. If that check fails, a() returns a
 * failed task with status 17, which AppSetIdManager.handleFailure answers from the local store.
 * Otherwise a() prepares a call and submits it through d.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi$IOException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall$Exception;
import com.google.android.gms.internal.appset.zzp$ParseException;

import app.api.n0_2;
import app.api.o_2;

import util.ClientApiUtil;

import x8.u_2;

public final class AppSetApiClient
		extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3>
		implements i7.a_2 {
	/**
	 * Shared by every instance and passed to the base constructor; it stays null if building it
	 * threw a ParseException.
	 */
	public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> API;
	public final Context context;
	public final n7.f_2 availability;

	static {
		com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> api = null;
		try {
			com.google.android.gms.common.api.a_2.f_2<AppSetClient> clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
			AppSetClientBuilder appSetClientBuilder = new AppSetClientBuilder();
			api = new com.google.android.gms.common.api.a_2<>("AppSet.API", appSetClientBuilder, clientKey);
		} catch (zzp$ParseException e) {
		}
		API = api;
	}

	public AppSetApiClient(Context context, n7.f_2 availability) {
		super(context, API, com.google.android.gms.common.api.a_2.c_2.d, com.google.android.gms.common.api.b_2.a_2.c);
		this.context = context;
		this.availability = availability;
	}

	@Override
	public final x8.g_2<i7.b_2> a() {
		u_2 task = null;
		try {
			// Any nonzero result counts as unavailable.
			if (this.availability.c(this.context, 212800000) != 0) {
				return x8.j_2.d(new ApiException(new Status(null, 17)));
			}
		} catch (zzp$ParseException e) {
			// A ParseException during the check returns a null task rather than a failed one.
			return task;
		}
		o_2.a_2 builder = null;
		try {
			try {
				builder = new o_2.a_2<>();
			} catch (TaskApiCall$Exception e) {
			}
			n7.d_2[] features = {i7.g_2.a};
			try {
				builder.c = features;
			} catch (TaskApiCall$Exception e) {
				builder = null;
			}
			// The prepared call is configured through fields: a holds the ClientApiUtil body, c
			// the feature array, b false, and d 27601. builder.a() then produces the call.
			ClientApiUtil call = new ClientApiUtil(19, this);
			try {
				builder.a = call;
			} catch (TaskApiCall$Exception e) {
				builder = null;
			}
			try {
				builder.b = false;
			} catch (TaskApiCall$Exception e) {
				builder = null;
			}
			try {
				builder.d = 27601;
			} catch (TaskApiCall$Exception e) {
				builder = null;
			}
			n0_2 preparedCall = builder.a();
			try {
				// A GoogleApi$IOException leaves task null, so callers of a() can receive null.
				task = d(0, preparedCall);
			} catch (GoogleApi$IOException e) {
			}
			return task;
		} catch (zzp$ParseException e) {
		}
		return task;
	}
}
