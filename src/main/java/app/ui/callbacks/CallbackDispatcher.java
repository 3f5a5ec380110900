/*
 * An adapter that implements several callback interfaces and forwards each call to one stored
 * target. Each override casts the target, and sometimes the argument, to the type that method
 * needs. Where one method serves two uses (d, c and j), kind chooses the branch. Both fields are
 * fixed at construction, so the creator must pair each kind with a target of the matching type. A
 * mismatched pair fails only when the callback fires.
 */
package app.ui.callbacks;

import app.home.coroutines.ClearPresentMission;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;

import androidx.activity.r_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.AccountMenuFragment;

import app.analytics2.DownloadUtil;

import j1.m_2;

import java.util.concurrent.CountDownLatch;

import app.ui.callbacks.h_2;

import app.mission2.MissionType;

import app.webview.BaseWebViewDialogFragment;

/**
 * Dispatches several callbacks to one target; kind selects the behaviour where an interface is shared.
 */
public final class CallbackDispatcher implements i0_2, u9.f_2.b_2,
	db.a_2, x8.a_2, x8.e_2, x8.d_2, x8.f_2,
	androidx.activity.result.b_2 {

	/**
	 * Cast on every call to whatever the invoked method expects; a wrong type throws
	 * ClassCastException then, not at construction.
	 */
	public final Object target;
	/**
	 * Read only by d, c and j (4, 9 and 3 respectively); every other value takes the default
	 * branch there.
	 */
	public final int kind;
	public CallbackDispatcher(int kind, Object target) {
		this.kind=kind;
		this.target = target;
	}
	@Override
	public void i(Bundle bundle, String requestKey) {
		// Results without a key_id are dropped. getInt yields 0 when key_type is absent, and only
		// SELF missions set the message and launch ClearPresentMission with the view model and id.
		HomeFragment homeFragment = (HomeFragment)  target;
		String missionId = bundle.getString("key_id");
		if (missionId == null) {
			return;
		}
		String title = bundle.getString("key_title");
		int type = bundle.getInt("key_type");
		if (type == MissionType.SELF.value) {
			homeFragment.presentMessage = homeFragment.getString(R.string.msg_get_present, title);
			HomeViewModel viewModel = homeFragment.getViewModel();
			r_2.E(x7.a_2.S(viewModel), null, null, new ClearPresentMission(viewModel, missionId, null), 3);
		}
	}
	@Override
	public boolean b(MenuItem menuItem) {
		m_2 navController = (m_2) target;
		// The return value is whatever h_2.c reports for this item and controller.
		return h_2.c(menuItem, navController);
	}

	@Override
  	public void k(Bundle bundle) {
  		// Forwards the bundle to the target's b field, which must implement this same interface.
  		bb.a_2  analyticsHolder = (bb.a_2)  target;
  		((db.a_2) analyticsHolder.b).k(bundle);
  	}
	@Override
	public void d(Object dto) {
		switch (kind){
			case 4:
				FirebaseMessaging firebaseMessaging = (FirebaseMessaging)  target;
				tc.d0_2 topicsSubscriber = (tc.d0_2)  dto;
				// The explicit auto-init setting, or else the app's data collection default.
				boolean autoInitEnabled = firebaseMessaging.isAutoInitEnabled();
				// Start a topics sync when auto-init is on, an operation is queued and no sync is pending
				if (autoInitEnabled) {
					tc.a0_2 operation;
					// The queued operation and the pending flag are each read under their own
					// object's lock, and each lock is held only for that read.
					tc.b0_2 store = topicsSubscriber.h;
					synchronized (store) {
						operation = tc.a0_2.a(store.b.b());
					}
					if (operation != null) {
						boolean syncScheduled;
						synchronized (topicsSubscriber) {
							syncScheduled = topicsSubscriber.g;
						}
						if (!syncScheduled) {
							topicsSubscriber.d(0L);
						}
					}
				}
				break;
			default:
				// The payload is passed unchanged and the function's return value is discarded.
				kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1)  target;
				actionCallback.invoke(dto);
				break;
		}

	}
	@Override
	public void l(Exception exception) {
		RemoteConfigManager remoteConfigManager = (RemoteConfigManager)target;
		// Hands both the manager and the failure to the static helper.
		RemoteConfigManager.b(  remoteConfigManager,exception);

	}
	@Override
	public void c(Object o) {
		switch (kind){
			case 9:
				AccountMenuFragment accountMenuFragment = (AccountMenuFragment)  target;
				androidx.activity.result.a_2 result = (androidx.activity.result.a_2)  o;

				// -1 is Activity.RESULT_OK; a "result" extra of 0 clears the WebView cookies
				if (result.A == -1) {
					Intent intent = result.B;
					if (intent != null && intent.getIntExtra("result", -1) == 0) {
						CookieManager cookieManager = CookieManager.getInstance();
						cookieManager.removeAllCookies(null);
						cookieManager.flush();
					}
				}
				// Called whatever the result code, after the cookie check, with the fields
				// rewrapped as an ActivityResult.
				accountMenuFragment.getAuthManagerHelper().handleFenveNixOtp(new androidx.activity.result.ActivityResult(result.A, result.B));
				break;
			default:
				BaseWebViewDialogFragment webViewDialog = (BaseWebViewDialogFragment)  target;
				// Without a pending URL the callback does nothing.
				String url = webViewDialog.getPendingDownloadUrl();
				if (url != null) {
					FragmentActivity activity = webViewDialog.requireActivity();
					DownloadUtil.INSTANCE.startDownload(activity, url);
				}

				break;
		}
	}
	@Override
	public x8.g_2 a(Object dto) {
		ld.d_2 source = (ld.d_2)target;
		    // dto is ignored; the result comes solely from the target.
		    return source.a();
	}
	@Override
	public Object j(x8.g_2 task) {
		switch (kind){
			case 3:
				CountDownLatch latch = (CountDownLatch) target;
				// Releases a waiting thread; the continuation result is null.
				latch.countDown();
				return null;
			default:
				// The task's result is cast to Bundle, so any other type throws here.
				return tc.m_2.b((Bundle) task.l());
		}
	}

}
