/*
 * Dispatches callbacks from Play services tasks, Rx functions, activity results, fragment result
 * listeners, deferred providers and critical sections to one handler object. The constructor's
 * kind selects the branch inside onComplete, i and then, and payload supplies the target object,
 * cast to whatever type that branch expects. The single-purpose methods ignore kind and cast
 * payload directly, so an instance must be built with a payload matching the callback it is
 * registered as. Several branches read Firebase Remote Config strings, decode them with kotlinx
 * Json and hand the results to the owning activity. Failures are logged at WARN or swallowed,
 * never rethrown to the caller.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader$Exception;
import com.google.firebase.abt.AbtException;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy$NullPointerException;
import com.google.firebase.crashlytics.internal.Logger$ParseException;
import com.google.firebase.crashlytics.internal.common.Utils$IOException;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager$Exception;
import com.google.firebase.messaging.WakeLockHolder$Exception;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.MainActivity$Exception;
import com.ixvano.android.dhealthcare.ui.dialog.ConfirmDialogFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.DatePickerSheetFragment$IOException;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel;
import com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.start.StartActivity;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewBottomSheetDialogFragment$ArrayOutOfBoundsException;

import abtesting.AbTesting;

import app.listeners.VersionCheckActivity;

import app.data.config.MaintenanceInfo;
import app.data.config.PushInfo;
import app.data.config.SafeList;
import app.data.config.UpdateInfo;

import configstore.ConfigCache;
import configstore.ConfigStorage;

import app.injected.ChangeBirthdayCoroutine;

import crashlytics.CrashLogger;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;

import app.dialog.ConfirmDialogFragment;

import emitters.MaybeEmitterSource;

import executors.ExecutorHolder;

import io.reactivex.functions.Function;

import inject.Deferred;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

import lifecycle.ViewModelScopes;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.ExecutorService;

import messaging.BaseCallback;

import model.CampaignsResponse;

import org.json.JSONArray;
import org.json.JSONException;

import reactive.Emitter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlinx.serialization.json.Json;


import sync.Clock;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.analytics2.DownloadUtil;
import app.analytics2.AppLog;

import app.webview.BaseWebViewBottomSheetDialogFragment;

/**
 * Zentraler Router für Callbacks/Listener (löst lambdas).
 * Diese Klasse vereint mehrere callback-ähnliche Interfaces in einer
 * Implementierung und delegiert je nach Konstruktor-Flag intern.
 */
public final class CallbackRouter implements Clock.CriticalSection, Deferred.Handler, Continuation, Function,
		OnFailureListener, OnCompleteListener, i0_2, ActivityResultCallback {
	/**
	 * Branch selector, read only by onComplete, i and then. onComplete handles 5 and 8 and sends
	 * every other value to the StartActivity branch. i handles 9 and 7 and sends others to the
	 * ProfileFragment branch. then handles 2 and sends anything else to the Remote Config
	 * activation branch.
	 */
	public final int kind;
	/**
	 * Target of the callback; its runtime type must match the cast in whichever method is invoked,
	 * otherwise that method throws ClassCastException.
	 */
	public final Object payload;

	public CallbackRouter(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object apply(Object p1) {
		// The Boolean argument is only cast, which fails for a non-Boolean value, and is otherwise
		// ignored; every element mapped through this function yields the same captured
		// CampaignsResponse.
		CampaignsResponse v0 = (CampaignsResponse) payload;
		Boolean v1 = (Boolean) p1;
		return v0;
	}

	@Override
	public final void onActivityResult(Object p1) {
		BaseWebViewBottomSheetDialogFragment v0 = (BaseWebViewBottomSheetDialogFragment) payload;
		Boolean v1 = (Boolean) p1;
		int v2 = 0;

		try {
			// The activity result is not inspected: a download starts only when the fragment
			// reports a non-null URL, and requireActivity throws if the fragment is no longer
			// attached.
			Intrinsics.checkNotNullParameter(v0, "this$0");
			String v2_1 = v0.getDownloadUrl();
			if (v2_1 != null) {
				DownloadUtil.Downloader v3 = DownloadUtil.Downloader.INSTANCE;
				FragmentActivity v4 = v0.requireActivity();
				Intrinsics.checkNotNullExpressionValue(v4, "requireActivity()");
				v3.getClass();
				v3.startDownload(v4, v2_1);
			}
		} catch (BaseWebViewBottomSheetDialogFragment$ArrayOutOfBoundsException v2_2) {
		}
	}

	@Override
	public final Object execute() {
		// Resets the metrics store inside the critical section and returns null, because the
		// section produces no value.
		PerfApiRecorder obj = (PerfApiRecorder) payload;
		obj.getClass();
		try {
			obj.metricsStore.resetMetrics();
		} catch (Uploader$Exception v0) {
		}
		return null;
	}

	@Override
	public final void handle(Provider p1) {
		NativeComponentProxy v0 = (NativeComponentProxy) payload;
		NativeComponentProxy.MissingComponent v2 = NativeComponentProxy.MISSING;
		v0.getClass();
		try {
			CrashLogger v3_1 = CrashLogger.INSTANCE;
			v3_1.getClass();
			try {
				// Runs once the deferred native component is provided; the debug line is logged
				// before the component is published, and a logging ParseException does not stop
				// publication.
				v3_1.debug("Crashlytics native component now available.", null);
			} catch (Logger$ParseException v4) {
			}

			// Replaces what componentRef held with the instance obtained from the provider, so
			// later readers of the proxy get the real component.
			v0.componentRef.set((NativeComponent) p1.get());
		} catch (CrashlyticsNativeComponentDeferredProxy$NullPointerException v2_1) {
		}
	}

	@Override
	public final void onComplete(Task task) {
		switch (kind) {
			case 5: {
				Intent intent = (Intent) payload;
				// The wake-lock check and release run under BaseCallback.LOCK, so they do not
				// interleave with other code holding that lock; with no wake lock present nothing
				// happens.
				synchronized (BaseCallback.LOCK) {
					if (BaseCallback.wakeLock != null) {
						boolean v3 = false;
						try {
							// Defaults to false when the extra is absent or reading it throws, so
							// intents not marked wakeful leave the lock untouched.
							v3 = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
						} catch (WakeLockHolder$Exception v4) {
						}
						if (v3) {
							try {
								// Clearing the flag before release means a second completion for
								// the same intent reads false and does not release the lock again.
								intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
							} catch (WakeLockHolder$Exception v3_2) {
							}
							BaseCallback.wakeLock.release();
						}
					}
					return;
				}
			}
			case 8: {
				MainActivity obj = (MainActivity) payload;
				Intrinsics.checkNotNullParameter(obj, "this$0");
				Intrinsics.checkNotNullParameter(task, "task");
				// Only a successful activation is read; otherwise a fixed message is logged at
				// level 4.
				if (task.isSuccessful()) {
					try {
						Json v2 = obj.json;
						FirebaseRemoteConfig v3 = obj.remoteConfig;
						if (v3 == null) {
							// throwUninitializedPropertyAccessException throws, so remoteConfig
							// must be set before this callback runs; the following null assignment
							// is not reached.
							Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
							v3 = null;
						}

						String v3_1 = v3.getString("push_info");
						Intrinsics.checkNotNullExpressionValue(v3_1, "remoteConfig.getString(PushInfo.KEY)");
						// Decodes the push_info JSON string; malformed JSON or a shape the
						// serializer rejects throws and ends in the WARN log below.
						PushInfo pushInfo = (PushInfo) v2.decodeFromString(
								PushInfo.Companion.serializer(),
								v3_1);
						try {
							List<PushInfo.StepNoticeInfo> v5_5 = pushInfo.getStepNoticeInfoList();
							// Step counts are saved only when the list is present; a null list
							// leaves the stored counts unchanged.
							if (v5_5 != null) {
								obj.getViewModel().saveStepCounts(v5_5);
							}
						} catch (MainActivity$Exception v5_6) {
						}
					} catch (Exception v2_1) {
						// Any exception from reading or decoding push_info is logged at WARN and
						// not rethrown.
						AppLog.Companion v3_6 = AppLog.Companion;
						AppLog.LogLevel v3_7 = AppLog.LogLevel.WARN;
						v3_6.getClass();
						AppLog.Companion.log(v2_1, v3_7);
					}
				} else {
					AppLog.AppLogHelper.logMessage(AppLog.helper, "RemoteConfig activate failed PushInfo", 4);
				}

				return;
			}
			default: {
				// Handles the StartActivity fetch-and-activate result by reading, in order,
				// maintenance info, update info and the safe URL list.
				StartActivity obj = (StartActivity) payload;
				int v1 = StartActivity.TAG_NONE;
				Intrinsics.checkNotNullParameter(obj, "this$0");
				Intrinsics.checkNotNullParameter(task, "task");
				if (task.isSuccessful()) {
					Exception v2_2;
					// Wartungsinfo zuerst; scheitert sie, werden Update-Info und Safe-List übersprungen
					fetch: {
						try {
							Json v2 = obj.json;
							FirebaseRemoteConfig v3 = obj.remoteConfig;
							if (v3 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
								v3 = null;
							}

							String v3_8 = v3.getString("maintenance_info");
							Intrinsics.checkNotNullExpressionValue(v3_8, "remoteConfig.getString(MaintenanceInfo.KEY)");
							obj.handleMaintenanceInfo((MaintenanceInfo) v2.decodeFromString(
									MaintenanceInfo.Companion.serializer(),
									v3_8
									));
						} catch (Exception v2_1) {
							v2_2 = v2_1;
							// Leaving the labelled block carries the caught exception to the
							// shared WARN log after it.
							break fetch;
						}

						// Update info and the safe list share one try block, so a failure while
						// decoding or handling update info also skips the safe list.
						Json v3_10 = obj.json;
						try {
							FirebaseRemoteConfig v5_10 = obj.remoteConfig;
							if (v5_10 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
								v5_10 = null;
							}

							String v5_16 = v5_10.getString("update_info");
							Intrinsics.checkNotNullExpressionValue(v5_16, "remoteConfig.getString(UpdateInfo.KEY)");
							obj.handleUpdateInfo((UpdateInfo) v3_10.decodeFromString(
									UpdateInfo.Companion.serializer(),
									v5_16
									));
							FirebaseRemoteConfig v6_5 = obj.remoteConfig;
							if (v6_5 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
								v6_5 = null;
							}

							String v6_12 = v6_5.getString("safe_list");
							Intrinsics.checkNotNullExpressionValue(v6_12, "remoteConfig.getString(SafeList.KEY)");
							// safe_list is a JSON array decoded with a list serializer of SafeList
							// elements; for example, an array of two objects yields a two-element
							// list passed to applySafeUrlPatterns.
							obj.applySafeUrlPatterns((List) v3_10.decodeFromString(
									kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(SafeList.Companion.serializer()),
									v6_12
							));
							// This return is the only success exit; reaching the code after the
							// labelled block means one of the three steps threw.
							return;
						} catch (Exception v2_1) {
							v2_2 = v2_1;
						}
					}

					AppLog.Companion v3_3 = AppLog.Companion;
					AppLog.LogLevel v3_4 = AppLog.LogLevel.WARN;
					v3_3.getClass();
					AppLog.Companion.log(v2_2, v3_4);
				} else {
					// Reached only when fetchAndActivate itself did not succeed; nothing is
					// decoded in that case.
					AppLog.AppLogHelper.logMessage(AppLog.helper, "RemoteConfig fetchAndActivate failed", 4);
				}

				return;
			}
		}
	}

	@Override
	public final void i(Bundle result, String p2) {
		// Fragment-result callback; the string argument is only null-checked, so the branch
		// depends on kind and the bundle contents alone.
		switch (kind) {
			case 9: {
				LinkedServiceFragment v0 = (LinkedServiceFragment) payload;
				int v2_1 = LinkedServiceFragment.$stable;

				// pendingAction must hold a Function0, otherwise the cast fails; it is invoked on
				// every result delivered to this branch.
				try {
					Intrinsics.checkNotNullParameter(v0, "this$0");
					Intrinsics.checkNotNullParameter(p2, "<anonymous parameter 0>");
					((Function0) v0.pendingAction).invoke();
				} catch (LinkedServiceFragment$ArrayOutOfBoundsException v2) {
				}

				return;
			}
			default: {
				ProfileFragment v0 = (ProfileFragment) payload;
				int v2 = ProfileFragment.UNSET_INDEX;
				Intrinsics.checkNotNullParameter(v0, "this$0");
				Intrinsics.checkNotNullParameter(p2, "<anonymous parameter 0>");
				DatePickerSheetFragment.Companion.getClass();
				// Bundle.getInt returns 0 for a missing key, so an absent year, month or day
				// arrives here as 0 rather than as no value.
				Integer v2_7 = (Integer) result.getInt("key_result_year");
				if (v2_7 != null) {
					int v2_4 = v2_7.intValue();
					Integer month = null;
					try {
						month = result.getInt("key_result_month");
					} catch (DatePickerSheetFragment$IOException v7) {
					}
					if (month != null) {
						int v7_2 = month.intValue();
						DatePickerSheetFragment.Companion.getClass();
						Integer day = null;
						try {
							day = result.getInt("key_result_day");
						} catch (DatePickerSheetFragment$IOException v8) {
						}
						if (day != null) {
							int v8_2 = day.intValue();
							ProfileViewModel v8_4 = v0.getProfileViewModel();
							// Only year, month and day replace those of the current moment; the
							// time of day and zone are kept. For example, 1990, 5, 17 gives 17 May
							// 1990 at now's time, and withDayOfMonth throws DateTimeException for
							// a day the month lacks, such as 31 in April.
							ZonedDateTime v9_2 = ZonedDateTime.now().withYear(v2_4).withMonth(v7_2).withDayOfMonth(v8_2);
							v8_4.getClass();
							try {
								// Hands the birthdayChange result for the computed date to r_2.E
								// together with the view model's scope.
								androidx.activity.r_2.E(ViewModelScopes.getViewModelScope(v8_4), null, null,
										com.ixvano.android.dhealthcare.ui.menu.setting.ProfileViewModelActionsKt.birthdayChange(v8_4, v9_2), 3);
							} catch (ProfileViewModel$ArrayOutOfBoundsException v0_1) {
							}
						}
					}
				}

				return;
			}
			// Placed after default but still matched for kind 7, since a Java switch selects cases
			// by value, not by position.
			case 7: {
				VersionCheckActivity v0 = (VersionCheckActivity) payload;
				int v2 = VersionCheckActivity.INITIAL_VALUE;
				Intrinsics.checkNotNullParameter(v0, "this$0");
				Intrinsics.checkNotNullParameter(p2, "<anonymous parameter 0>");
				ConfirmDialogFragment.Companion.getClass();
				String v2_2 = null;
				try {
					v2_2 = result.getString("key_result_key");
				} catch (ConfirmDialogFragment$NullPointerException v3) {
				}
				// The network-error and the incorrect-date/time confirmations both close the task;
				// any other result key leaves the activity open.
				if (Intrinsics.areEqual(v2_2, v0.networkErrorResultKey)) {
					v0.finishAndRemoveTask();
				} else if (Intrinsics.areEqual(v2_2, v0.incorrectDateTimeResultKey)) {
					v0.finishAndRemoveTask();
				}

				return;
			}
		}
	}

	@Override
	public final Object then(Task task) {
		Object v0_1;
		switch (kind) {
			case 2: {
				TaskCompletionSource v0 = (TaskCompletionSource) payload;
				ExecutorService v1 = ExecutorHolder.EXECUTOR;

				// Copies the task's outcome into the completion source: the result on success, the
				// exception on failure. A cancelled task reports no exception and leaves the
				// source incomplete.
				try {
					if (task.isSuccessful()) {
						v0.setResult(task.getResult());
					} else if (task.getException() != null) {
						v0.setException(task.getException());
					}
				} catch (Utils$IOException v1_1) {
				}

				// The continuation's own result is null; callers observe the completion source
				// instead.
				v0_1 = null;
				return v0_1;
			}
			default: {
				FirebaseRemoteConfig v0 = (FirebaseRemoteConfig) payload;
				v0.getClass();
				boolean v1 = false;
				// Returns true only when the activation task succeeded; the boolean is boxed into
				// the Object return.
				if (task.isSuccessful()) {
					ConfigCache v2 = v0.fetchedCache;
					// Once activated, the fetched cache is reset to a completed null task under its
					// own lock, and then its file is deleted under the storage lock. The two locks
					// are taken one after the other and never nested.
					synchronized (v2) {
						v2.cachedTask = Tasks.forResult(null);
					}

					ConfigStorage v3 = v2.storage;
					synchronized (v3) {
						try {
							v3.context.deleteFile(v3.fileName);
						} catch (ConfigStorageClient$ArrayOutOfBoundsException v4) {
						}
					}
					// With a non-null result, its field d, a JSONArray, is converted to experiment
					// maps that replace all A/B testing experiments; a null result is only logged.
					if (task.getResult() != null) {
						JSONArray v3_2 = ((com.google.firebase.remoteconfig.internal.b_2) task.getResult()).d;
						AbTesting v3_3 = v0.abTesting;
						// Without an AbTesting instance, experiments are skipped, but activation
						// still reports true.
						if (v3_3 != null) {
							try {
								v3_3.replaceAllExperiments(FirebaseRemoteConfig.toExperimentMaps(v3_2));
							} catch (JSONException v2_1) {
								Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", v2_1);
							} catch (AbtException v2_2) {
								Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", v2_2);
							}
						}
					} else {
						Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
					}

					// Set even when experiment parsing or updating failed, because the configs
					// were already activated by then.
					v1 = true;
				}

				v0_1 = v1;
				return v0_1;
			}
		}
	}

	@Override
	public final void onFailure(Exception exception) {
		Emitter v0 = (Emitter) payload;
		// Forwards the failure to the emitter and then completes it; payload must be a
		// DefaultEmitter, or the cast fails.
		try {
			MaybeEmitterSource.DefaultEmitter v0_1 = (MaybeEmitterSource.DefaultEmitter) v0;
			v0_1.onError(exception);
			v0_1.onComplete();
		} catch (InAppMessageStreamManager$Exception v1) {
		}
	}
}
