/*
 * Public source of the app set ID. a() requests the ID through AppSetApiClient and chains a
 * CachedSettingsLoader continuation onto the task. handleFailure returns some failed tasks
 * unchanged, answers certain status codes from the locally kept ID, and turns codes 43000 and 15
 * into fixed error messages. The local store is one instance per process, created lazily.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiException$ArrayOutOfBoundsException;
import com.google.android.gms.internal.appset.zzr$ParseException;

import q7.n_2;

import ads.network.CachedSettingsLoader;

public final class AppSetIdManager implements i7.a_2 {
	public final AppSetApiClient apiClient;
	public final LocalAppSetIdStore cache;

	public AppSetIdManager(Context context) {
		n7.f_2 availability = n7.f_2.b;
		this.apiClient = new AppSetApiClient(context, availability);
		// The class lock makes sure that threads building managers at the same time share one
		// store. The store is given the application context rather than the caller's context.
		synchronized (LocalAppSetIdStore.class) {
			n_2.j(context, "Context must not be null");
			if (LocalAppSetIdStore.instance == null) {
				LocalAppSetIdStore.instance = new LocalAppSetIdStore(context.getApplicationContext());
			}
			this.cache = LocalAppSetIdStore.instance;
		}
	}

	public static x8.g_2 handleFailure(AppSetIdManager appSetIdManager, x8.g_2 task) {
		try {
			// When either o() or m() is true, the task is returned unchanged; only otherwise is
			// its exception examined.
			if (task.o() || task.m()) {
				return task;
			}
			Exception exception = task.j();
			if (exception instanceof ApiException) {
				ApiException apiException = (ApiException) exception;
				int statusCode = 0;
				try {
					// If reading the code fails, statusCode stays 0, which matches no branch, so
					// the original task is returned. Example: status 17 from AppSetApiClient.a()
					// is answered by the local store.
					statusCode = apiException.A.B;
				} catch (ApiException$ArrayOutOfBoundsException e) {
				}
				// these status codes fall back to the locally kept app set ID
				if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
					return appSetIdManager.cache.getAppSetIdInfo();
				}
				// Codes 43000 and 15 replace the task with a new failed one carrying a fixed
				// message. Other codes, and exceptions that are not ApiException, return the
				// original task.
				if (statusCode == 43000) {
					return x8.j_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
				} else if (statusCode == 15) {
					return x8.j_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
				}
			}
			return task;
		} catch (zzr$ParseException e) {
			return null;
		}
	}

	@Override
	public final x8.g_2<i7.b_2> a() {
		try {
			return this.apiClient.a().i(new CachedSettingsLoader(this));
		} catch (zzr$ParseException e) {
			return null;
		}
	}
}
