/*
 * Implements a dozen callback interfaces from Android, Google Play tasks, Firebase, reactive and
 * local libraries, so one small object can be handed wherever any of those callbacks is expected.
 * Each instance pairs an integer selector with a target object. Every callback method casts the
 * target to the one type it works on, and only onComplete and i read the selector to choose
 * between several kinds of target. The constructor's selector and target must therefore match the
 * interface the instance is registered under, or the first call fails with a ClassCastException.
 * The callbacks cover launching sign-in, finishing tasks, registering listeners, returning WebView
 * file chooser picks, applying remote configuration, setting up tabs, handling fragment results
 * and checking campaign cache expiry.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent$Exception;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;

import com.google.android.gms.internal.ads.c80;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient$IOException;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl$Exception;
import com.google.firebase.messaging.WithinAppServiceConnection$ArrayOutOfBoundsException;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.ixvano.android.dhealthcare.helpers.TimezoneHelper$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.dialog.ConfirmDialogFragment$NullPointerException;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment;
import com.ixvano.android.dhealthcare.ui.home.HomeFragment$Exception;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel;
import com.ixvano.android.dhealthcare.ui.home.HomeViewModel$NullPointerException;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment;
import com.ixvano.android.dhealthcare.ui.menu.setting.LinkedServiceFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mission.MissionDetailSheetFragment$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopDirections;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragment;
import com.ixvano.android.dhealthcare.ui.mission.MissionTopFragmentDirections$IOException;
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel;
import com.ixvano.android.dhealthcare.ui.mission.MissionViewModel$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogVitalGraphFragment;
import com.ixvano.android.dhealthcare.ui.mylog.graph.MyLogVitalGraphFragment$ParseException;
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel;
import com.ixvano.android.dhealthcare.ui.mylog.list.MyLogCyleNixListViewModel$NullPointerException;
import com.ixvano.android.dhealthcare.ui.mylog.list.vitals.MonthPickerSheetFragment$Exception;
import com.ixvano.android.dhealthcare.ui.start.StartActivity;
import com.ixvano.android.dhealthcare.ui.start.StartActivity$ArrayOutOfBoundsException;
import com.ixvano.android.dhealthcare.ui.toast.CustomToastViewModel;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;
import com.ixvano.android.openidconnectsdk.auth.AppRevocationCheck;
import com.ixvano.android.openidconnectsdk.auth.AuthLogger;
import com.ixvano.android.openidconnectsdk.auth.AuthWebViewActivity;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;

import app.alarm.TimezonePreferences;
import customtoast.ToastAction;
import app.analytics2.AppLog;
import app.analytics2.BrowserUtil;
import app.auth.AuthUtils;
import app.data.config.UpdateInfo;
import app.home.coroutines.SaveImportantInfoJob;
import app.inappmessaging.Campaign;
import app.mission.ClearMission;
import app.mission2.MissionType;
import app.mission2.PageType;
import app.models.params.PostPageParams;
import app.mylog.chart.VitalTabClickListener;
import app.mylog.vitals.CyleNixListBaseFragment;
import mylog.navigation.ChangeDateCoroutine;
import authlog.AuthLog;
import browser.CustomTabs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import deferred.Buffered;
import deferred.Observer;
import deferred.Registrar;
import events.EventConfig;
import fiam.CacheEligibility;
import fiam.CampaignStream;
import guard.SyncGuard;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.FailureChecks;
import registry.ListenerRegistry;
import rxcore.RxMaybe;
import rxfunctions.RxFunction;
import rxfunctions.RxPredicate;
import kotlinx.serialization.json.Json;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskSource;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Holds nothing besides its two final fields. Methods other than onComplete and i ignore the
 * selector and cast the target straight away, so the selector only matters for those two.
 */
public final class CallbackDispatcher implements SyncGuard.Section, Registrar, RxFunction, RxPredicate,
        CampaignStream.Listener, OnCompleteListener, OnSuccessListener, i0_2, OnFailureListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.b_2,
        AppRevocationCheck.RevocationCallback {

    // Selects which of the shared callbacks this instance serves.
    public final int type;
    // The object the callback acts on.
    public final Object target;

    /**
     * Stores both values unchanged. Nothing checks that they fit together, so a mismatch only
     * shows up when a callback casts the target.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Receives the outcome of the revocation check for the authentication activity held as target.
     * False ends the activity at once with error -1006. True tries to open the authorization
     * request, either in a Custom Tab or in an in-app WebView activity, and ends with -1013 when
     * neither could be started.
     */
    @Override
    public final void onResult(boolean z) {
        String string;
        AuthenticationActivity transparentCustomTabAuthorizationActivity = (AuthenticationActivity) this.target;
        if (!z) {
            transparentCustomTabAuthorizationActivity.finishWithError(-1006);
            return;
        }
        // Dereferences the target so that a null activity fails here, before any launch is
        // attempted.
        transparentCustomTabAuthorizationActivity.getClass();
        // Becomes true only after a startActivity or launch call returns normally. Every exception
        // path leaves it false, which leads to the -1013 finish at the end.
        boolean z2 = false;
        try {
            // The Custom Tab route is taken only when the activity does not force a WebView and
            // Chrome support is reported. Every other case falls to the WebView route.
            if (!transparentCustomTabAuthorizationActivity.useWebView && AuthUtils.isChromeSupported(transparentCustomTabAuthorizationActivity)) {
                CustomTabs.Builder customTabsIntentHelper = new CustomTabs.Builder();
                try {
                    // In the Custom Tabs protocol, a title visibility of 1 asks the tab to show
                    // the page title instead of the bare URL.
                    customTabsIntentHelper.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                } catch (CustomTabsIntent$Exception unused) {
                    customTabsIntentHelper = null;
                }
                // Opens the full authorization request URI, rebuilt from the request object, in
                // the tab.
                customTabsIntentHelper.build().launch(transparentCustomTabAuthorizationActivity, Uri.parse(transparentCustomTabAuthorizationActivity.request.toUri().toString()));
                z2 = true;
            } else {
                AuthUtils.currentMethodName();
                boolean z3 = true;
                // Building a throwaway WebView serves as a probe. Any exception means no usable
                // WebView exists on the device, so the WebView activity is not started.
                try {
                    new WebView(transparentCustomTabAuthorizationActivity);
                } catch (Exception unused) {
                    z3 = false;
                }
                AuthUtils.currentMethodName();
                if (z3) {
                    // Hands the request URI, the redirect URI and the hideActionBar flag to
                    // AuthWebViewActivity as string and boolean extras.
                    Intent intent = new Intent(transparentCustomTabAuthorizationActivity, AuthWebViewActivity.class);
                    intent.putExtra("requestUri", transparentCustomTabAuthorizationActivity.request.toUri().toString());
                    intent.putExtra("redirectUri", transparentCustomTabAuthorizationActivity.request.redirectUri.toString());
                    intent.putExtra("hideActionBar", transparentCustomTabAuthorizationActivity.hideActionBar);
                    transparentCustomTabAuthorizationActivity.startActivity(intent);
                    z2 = true;
                } else {
                    z2 = false;
                }
            }
        } catch (Exception exception) {
            // The exception is recorded only when a logger is attached. In both cases the method
            // then falls through to the failure finish, because z2 is still false.
            AuthLog.trace();
            AuthLogger loggingHelper2 = transparentCustomTabAuthorizationActivity.logger;
            if (loggingHelper2 != null) {
                loggingHelper2.recordException(exception);
                string = AuthUtils.currentMethodName();
                transparentCustomTabAuthorizationActivity.logger.recordMethodName(string);
            }
        }
        if (z2) {
            return;
        }
        // A single code covers a failed WebView probe as well as any exception thrown while
        // launching either route.
        transparentCustomTabAuthorizationActivity.finishWithError(-1013);
    }

    /**
     * Turns a Throwable from a reactive stream into the failure of the task source held as target.
     * Throwables that are not Exceptions are wrapped in a RuntimeException so that setException
     * always receives an Exception.
     */
    @Override
    public final Object apply(Object obj) {
        TaskSource taskCompletionSource = (TaskSource) this.target;
        Throwable th = (Throwable) obj;
        RxMaybe maybe = null;
        try {
            if (th instanceof Exception) {
                taskCompletionSource.setException((Exception) th);
            } else {
                taskCompletionSource.setException(new RuntimeException(th));
            }
            // Returning an empty Maybe instead of rethrowing ends the stream without a value. The
            // error is carried by the task instead.
            maybe = RxMaybe.empty();
        } catch (DisplayCallbacksImpl$Exception unused) {
        }
        // Null is returned only when the catch above ran, before the empty Maybe was made.
        return maybe;
    }

    @Override
    public final void register(Observer observer) {
        // The buffered check and the register call run under the registry's monitor, so both see
        // the same delegate. While the delegate is a Buffered one, the observer is also kept in
        // the pending list.
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        synchronized (listenerRegistry) {
            if (listenerRegistry.delegate instanceof Buffered) {
                listenerRegistry.pending.add(observer);
            }
            listenerRegistry.delegate.register(observer);
        }
    }

    /**
     * Handles the result of the file chooser started by the WebView fragment. When the result is
     * null or its A field is not -1, the pending WebView callback receives null, which the WebView
     * treats as a cancelled chooser. The callback field is cleared on every path, so the callback
     * is answered at most once.
     */
    @Override
    public final void c(Object obj) {
        BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        Intrinsics.checkNotNullParameter(baseWebViewFragment, "this$0");
        Uri[] uriArr;
        if (result == null || result.A != -1) {
            ValueCallback valueCallback = baseWebViewFragment.filePathsCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            baseWebViewFragment.filePathsCallback = null;
            return;
        }
        Intent data = result.B;
        // Skips the answer when no chooser callback is pending, for instance when it was already
        // answered and cleared.
        if (baseWebViewFragment.filePathsCallback != null) {
            // Picks the URI in order: the returned intent's data string, then the fragment's
            // cameraImageUri, then null. For example, a gallery pick that returns a content URI
            // yields a one-element array holding it, while a capture with no data string falls
            // back to cameraImageUri.
            if (data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
                else if (baseWebViewFragment.cameraImageUri != null) {
                    uriArr = new Uri[]{Uri.parse(baseWebViewFragment.cameraImageUri)};
                }
                else {
                    uriArr = null;
                }
            }
            else {
                if (baseWebViewFragment.cameraImageUri != null) {
                    uriArr = new Uri[]{Uri.parse(baseWebViewFragment.cameraImageUri)};
                }
                else {
                    uriArr = null;
                }
            }
            ValueCallback valueCallback2 = baseWebViewFragment.filePathsCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(uriArr);
            }
        }
        // Clearing here, after the answer, means a later chooser request starts with no stale
        // callback.
        baseWebViewFragment.filePathsCallback = null;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Casts the task result to Boolean and passes it, with the target manager, to the
        // manager's static a method. A result that is not a Boolean fails the cast.
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public final Object get() {
        // Calls load() on the target event configuration every time get is called. Nothing is
        // cached here.
        return ((EventConfig) this.target).load();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The target is the list of graph tabs, and position i indexes it directly. A position
        // outside the list throws IndexOutOfBoundsException, which is not caught here.
        List list = (List) this.target;
        try {
            Intrinsics.checkNotNullParameter(list, "$tabs");
            // The tab's text and id come from the entry at the same position, so the tabs follow
            // the list order.
            tab.setText(((MyLogVitalGraphFragment.Tab) list.get(i)).getTitle());
            tab.setId(((MyLogVitalGraphFragment.Tab) list.get(i)).getTabId());
            View view = tab.view;
            if (view != null) {
                // Copying the tab id onto the tab's view gives the view the same id as the tab.
                view.setId(tab.getId());
            }
            // The click listener gets the position and the whole list, so it can resolve the
            // clicked entry itself.
            tab.view.setOnClickListener(new VitalTabClickListener(i, list));
        } catch (MyLogVitalGraphFragment$ParseException unused) {
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Selector 6: once the task completes, the scheduled future is cancelled. Passing
            // false lets a run that has already started finish instead of being interrupted.
            case 6: {
                Future future = (ScheduledFuture) obj;
                try {
                    future.cancel(false);
                } catch (WithinAppServiceConnection$ArrayOutOfBoundsException unused) {
                }
                return;
            }
            // Every other selector treats the target as the start activity and the task as the
            // remote config activation.
            default: {
                StartActivity startActivity = (StartActivity) obj;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed activation is only logged, and no update information is read.
                if (!task.isSuccessful()) {
                    AppLog.AppLogHelper.logMessage(AppLog.HELPER, "RemoteConfig activate failed UpdateInfo", 4);
                    return;
                }
                try {
                    Json json = startActivity.json;
                    FirebaseRemoteConfig remoteConfig = startActivity.remoteConfig;
                    if (remoteConfig == null) {
                        // This Kotlin helper always throws, so the null assignment after it is
                        // never reached and an uninitialized config ends in the catch below.
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        remoteConfig = null;
                    }
                    // The update_info value is JSON decoded into UpdateInfo. Malformed or missing
                    // JSON throws, is logged as a warning, and no update handling takes place.
                    String updateInfoJson = remoteConfig.getString("update_info");
                    Intrinsics.checkNotNullExpressionValue(updateInfoJson, "remoteConfig.getString(UpdateInfo.KEY)");
                    UpdateInfo updateInfo = (UpdateInfo) json.decodeFromString(UpdateInfo.Companion.serializer(), updateInfoJson);
                    try {
                        startActivity.handleUpdateInfo(updateInfo);
                    } catch (StartActivity$ArrayOutOfBoundsException unused) {
                    }
                } catch (Exception exception) {
                    AppLog.AppLogHelper helper = AppLog.HELPER;
                    AppLog.LogLevel level = AppLog.LogLevel.WARN;
                    helper.getClass();
                    AppLog.AppLogHelper.logThrowable(exception, level);
                }
                return;
            }
        }
    }

    /**
     * Receives fragment results. Selector 8 serves the home fragment, 10 the mission top fragment,
     * and any other selector the month picker result of the list fragment. The request key
     * argument is only null-checked and otherwise ignored.
     */
    @Override
    public final void i(Bundle bundle, String str) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 8: {
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                try {
                    // The request key is replaced by the key_result_key value from the bundle,
                    // which decides which home action runs.
                    str = bundle.getString("key_result_key");
                } catch (ConfirmDialogFragment$NullPointerException unused) {
                    str = null;
                }
                // The result key is compared with each of the fragment's four result keys in turn.
                // The first match picks the action, and an unmatched key does nothing.
                if (Intrinsics.areEqual(str, homeFragment.resultKeyInfo)) {
                    String url = homeFragment.adviceText;
                    // When no advice URL is set, a default is built from the base address and the
                    // important-info path string.
                    if (url == null) {
                        url = c80.c("https://health.example/health", homeFragment.getString(com.ixvano.android.dhealthcare.R.string.path_menu_info_list_important));
                    }
                    // URLs that match no allowed pattern open in the external browser and return
                    // early, so the page view below is not recorded for them.
                    if (!homeFragment.getWebViewHelper().matchesAllowedPattern(url)) {
                        BrowserUtil.BrowserUtilImpl browserUtil = BrowserUtil.Companion.getInstance();
                        FragmentActivity requireActivity = homeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        browserUtil.getClass();
                        browserUtil.openUrl(requireActivity, url);
                        return;
                    }
                    androidx.navigation.NavDirections actionHomeToWebView = HomeFragmentDirections.Companion.actionHomeToWebView(url, homeFragment.getString(com.ixvano.android.dhealthcare.R.string.title_info), null, null);
                    androidx.navigation.fragment.a_2.a(homeFragment).controller().navigate(actionHomeToWebView);
                    // Only when an advice title exists is the visit saved. A SaveImportantInfoJob
                    // is launched in the view model scope with the title, the INFO page type and
                    // TRUE.
                    String str2 = homeFragment.adviceTitle;
                    if (str2 != null) {
                        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                        homeViewModel.getClass();
                        try {
                            PostPageParams helpCategoryPostPageParams = new PostPageParams(str2, PageType.INFO, Boolean.TRUE);
                            androidx.activity.r_2.E(FailureChecks.viewModelScope(homeViewModel), null, null, new SaveImportantInfoJob(helpCategoryPostPageParams, homeViewModel, null), 3);
                            return;
                        } catch (HomeViewModel$NullPointerException unused2) {
                            return;
                        }
                    }
                    return;
                } else if (Intrinsics.areEqual(str, homeFragment.resultKeyStep)) {
                    // The step result opens the menu focused on the linked service entry.
                    androidx.navigation.NavDirections actionHomeToMenu = HomeFragmentDirections.Companion.actionHomeToMenu("menu_linked_service", null, null);
                    androidx.navigation.fragment.a_2.a(homeFragment).controller().navigate(actionHomeToMenu);
                    return;
                } else if (Intrinsics.areEqual(str, homeFragment.resultKeyTimezone)) {
                    TimezonePreferences timezoneHelper = null;
                    try {
                        TimezonePreferences timezoneHelper2 = homeFragment.timezoneHelper;
                        if (timezoneHelper2 != null) {
                            timezoneHelper = timezoneHelper2;
                        } else {
                            // This helper always throws, so an uninitialized helper ends here
                            // unless the throw matches the catch below, in which case the null
                            // helper fails on the getClass call.
                            Intrinsics.throwUninitializedPropertyAccessException("timezoneHelper");
                        }
                    } catch (HomeFragment$Exception unused3) {
                    }
                    timezoneHelper.getClass();
                    try {
                        // Records the user's agreement by storing true under the helper's
                        // not-JST-agreed key.
                        timezoneHelper.preferences.edit().putBoolean(timezoneHelper.getNotJstAgreedKey(), true).commit();
                        return;
                    } catch (TimezoneHelper$ArrayOutOfBoundsException unused4) {
                        return;
                    }
                } else if (Intrinsics.areEqual(str, homeFragment.resultKeyDuplicate)) {
                    // The duplicate-contract page opens in the in-app web view with an empty
                    // title.
                    androidx.navigation.NavDirections actionHomeToWebView2 = HomeFragmentDirections.Companion.actionHomeToWebView("https://health.example" + homeFragment.getString(com.ixvano.android.dhealthcare.R.string.path_duplicate_contract), "", null, null);
                    androidx.navigation.fragment.a_2.a(homeFragment).controller().navigate(actionHomeToWebView2);
                    return;
                } else {
                    return;
                }
            }
            case 10: {
                MissionTopFragment missionTopFragment = (MissionTopFragment) obj;
                Intrinsics.checkNotNullParameter(missionTopFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Nothing happens without a mission id, so a sheet closed without a selection is
                // ignored.
                String missionId = bundle.getString("key_id");
                if (missionId != null) {
                    String title = null;
                    try {
                        title = bundle.getString("key_title");
                    } catch (MissionDetailSheetFragment$ArrayOutOfBoundsException unused) {
                    }
                    // Bundle.getInt and getBoolean return 0 and false for absent keys, so these
                    // wrappers are never null. A missing type reads as 0 and a missing flag as
                    // false.
                    Integer missionType = bundle.getInt("key_type");
                    String columnUrl = bundle.getString("key_column_url");
                    Boolean isMissionCleared = bundle.getBoolean("key_is_mission_cleared");
                    Boolean clearedFlag = bundle.getBoolean("key_cleared_flag");
                    boolean alreadyCleared;
                    if (clearedFlag != null) {
                        alreadyCleared = clearedFlag;
                    } else {
                        alreadyCleared = false;
                    }
                    // A mission the sheet reports as cleared is cleared at once. When a title
                    // exists, a present toast naming it is sent and, if the host is MainActivity,
                    // its present badge is refreshed.
                    if (Intrinsics.areEqual(isMissionCleared, Boolean.TRUE)) {
                        missionTopFragment.clearMission(missionId);
                        if (title != null) {
                            CustomToastViewModel toastViewModel = missionTopFragment.getToastViewModel();
                            String message = missionTopFragment.getString(com.ixvano.android.dhealthcare.R.string.msg_get_present, title);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_get_present, it)");
                            toastViewModel.sendCustomToast(com.ixvano.android.dhealthcare.R.drawable.ic_toast_present, message,
                                    ToastAction.SHOW_PRESENT_TOP);
                            FragmentActivity activity = missionTopFragment.requireActivity();
                            MainActivity mainActivity = null;
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                            }
                            if (mainActivity != null) {
                                mainActivity.updatePresentBadge();
                            }
                        }
                    } else {
                        int selfType = MissionType.SELF.value;
                        // Missions of any type other than SELF go to the column branch, which acts
                        // only for the COLUMN type with a non-null URL. Every other type is
                        // ignored.
                        if (missionType == null || missionType.intValue() != selfType) {
                            int columnType = MissionType.COLUMN.value;
                            if (missionType != null && missionType.intValue() == columnType && columnUrl != null) {
                                // A column URL outside the allowed patterns opens externally. If
                                // the mission is not yet cleared, its id and toast message are
                                // stored as pending and a ClearMission job starts straight away.
                                if (!missionTopFragment.getWebViewHelper().matchesAllowedPattern(columnUrl)) {
                                    BrowserUtil.BrowserUtilImpl browserUtil = BrowserUtil.Companion.getInstance();
                                    FragmentActivity requireActivity = missionTopFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                    browserUtil.getClass();
                                    browserUtil.openUrl(requireActivity, columnUrl);
                                    if (!alreadyCleared) {
                                        missionTopFragment.setPendingClearId(missionId);
                                        missionTopFragment.setPendingToastMessage(missionTopFragment.getString(com.ixvano.android.dhealthcare.R.string.msg_get_present,
                                                title));
                                        MissionViewModel missionViewModel = missionTopFragment.getMissionViewModel();
                                        missionViewModel.getClass();
                                        try {
                                            androidx.activity.r_2.E(FailureChecks.viewModelScope(missionViewModel), null, null,
                                                    new ClearMission(false, missionViewModel, missionId, null), 3);
                                        } catch (MissionViewModel$ArrayOutOfBoundsException unused) {
                                        }
                                    }
                                } else if (columnUrl.contains("column")) {
                                    MissionTopDirections.Companion directions = MissionTopDirections.Companion;
                                    // An already cleared mission sends null id and title, so only
                                    // the URL reaches the destination.
                                    if (alreadyCleared) {
                                        missionId = null;
                                    }
                                    if (alreadyCleared) {
                                        title = null;
                                    }
                                    directions.getClass();
                                    MissionTopDirections.ActionMissionTopToHealthColumn toHealthColumn = null;
                                    try {
                                        toHealthColumn = new MissionTopDirections.ActionMissionTopToHealthColumn(columnUrl,
                                                missionId, title);
                                    } catch (MissionTopFragmentDirections$IOException unused) {
                                    }
                                    // The navigate call receives the action built in the try
                                    // above.
                                    androidx.navigation.fragment.a_2.a(missionTopFragment).controller().navigate(toHealthColumn);
                                } else {
                                    MissionTopDirections.Companion directions = MissionTopDirections.Companion;
                                    if (alreadyCleared) {
                                        missionId = null;
                                    }
                                    if (alreadyCleared) {
                                        title = null;
                                    }
                                    directions.getClass();
                                    MissionTopDirections.ActionMissionTopToWebView toWebView = null;
                                    try {
                                        toWebView = new MissionTopDirections.ActionMissionTopToWebView(columnUrl, null,
                                                missionId, title);
                                    } catch (MissionTopFragmentDirections$IOException unused) {
                                    }
                                    androidx.navigation.fragment.a_2.a(missionTopFragment).controller().navigate(toWebView);
                                }
                            }
                        } else if (!alreadyCleared) {
                            missionTopFragment.setClearMissionId(missionId);
                            missionTopFragment.setClearToastMessage(missionTopFragment.getString(com.ixvano.android.dhealthcare.R.string.msg_get_present, title));
                            MissionViewModel missionViewModel = missionTopFragment.getMissionViewModel();
                            missionViewModel.getClass();
                            try {
                                androidx.activity.r_2.E(FailureChecks.viewModelScope(missionViewModel), null, null,
                                        new ClearMission(false, missionViewModel, missionId, null), 3);
                            } catch (MissionViewModel$ArrayOutOfBoundsException unused) {
                            }
                        }
                    }
                }
                return;
            }
            // Month picker result: the chosen year and month replace those of the currently
            // selected month, or of the current time when none is selected, and the list view
            // model switches to that date.
            default: {
                CyleNixListBaseFragment cyleNixListBaseFragment = (CyleNixListBaseFragment) obj;
                Intrinsics.checkNotNullParameter(cyleNixListBaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Integer valueOf = Integer.valueOf(bundle.getInt("key_result_year"));
                // Integer.valueOf never returns null, so this check and the one for the month
                // always pass, and absent keys arrive as 0.
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    Integer valueOf2 = null;
                    try {
                        valueOf2 = Integer.valueOf(bundle.getInt("key_result_month"));
                    } catch (MonthPickerSheetFragment$Exception unused5) {
                    }
                    if (valueOf2 != null) {
                        int intValue2 = valueOf2.intValue();
                        MyLogCyleNixListViewModel viewModel = cyleNixListBaseFragment.getViewModel();
                        ZonedDateTime selectedMonth = cyleNixListBaseFragment.getSelectedMonth();
                        // withYear and withMonth keep the day, time and zone. A day that does not
                        // exist in the new month is clamped, so day 31 moved to month 4 becomes
                        // day 30. A month outside 1 to 12, such as a missing key read as 0, makes
                        // withMonth throw.
                        ZonedDateTime withMonth = (selectedMonth == null ? ZonedDateTime.now() : selectedMonth).withYear(intValue).withMonth(intValue2);
                        Intrinsics.checkNotNullExpressionValue(withMonth, "date ?: ZonedDateTime.no…ar(year).withMonth(month)");
                        viewModel.getClass();
                        try {
                            Intrinsics.checkNotNullParameter(withMonth, "date");
                            // The list refresher is reset before ChangeDateCoroutine is launched
                            // with the new date.
                            viewModel.listRefresher.reset();
                            androidx.activity.r_2.E(FailureChecks.viewModelScope(viewModel), null, null, new ChangeDateCoroutine(viewModel, withMonth, null), 3);
                            return;
                        } catch (MyLogCyleNixListViewModel$NullPointerException unused6) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Handles a failed unsubscribe for the linked service fragment. The exception text is
        // logged at level 4, then the fragment's onUnsubscribeFailed is called.
        LinkedServiceFragment linkedAppsFragment = (LinkedServiceFragment) this.target;
        try {
            Intrinsics.checkNotNullParameter(linkedAppsFragment, "this$0");
            Intrinsics.checkNotNullParameter(exception, "e");
            AppLog.AppLogHelper.logMessage(AppLog.HELPER, "There was a problem unsubscribing. " + exception, 4);
            linkedAppsFragment.onUnsubscribeFailed();
        } catch (LinkedServiceFragment$ArrayOutOfBoundsException unused) {
        }
    }

    /**
     * Decides whether a cached campaign is still usable. A non-zero expiration is valid while the
     * clock reads below it. A zero expiration falls back to the age of the cache file, and when
     * that file does not exist the campaign counts as valid.
     */
    @Override
    public final boolean test(Object obj) {
        CacheEligibility cacheEligibility = (CacheEligibility) this.target;
        Campaign cachedCampaign = (Campaign) obj;
        cacheEligibility.getClass();
        try {
            long expirationMillis = cachedCampaign.expirationMillis();
            long currentTimeMillis = cacheEligibility.clock.now();
            // The cache file lives in the app's private files directory, and its last-modified
            // time marks when the cache was written.
            File file = new File(cacheEligibility.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
            if (expirationMillis != 0) {
                // For example, an expiration of 5000 with the clock at 5000 is already invalid,
                // because equality counts as expired.
                if (currentTimeMillis >= expirationMillis) {
                    return false;
                }
            } else if (file.exists() && currentTimeMillis >= file.lastModified() + TimeUnit.DAYS.toMillis(1L)) {
                // Without an expiration, the cache file is valid for one day.
                return false;
            }
            return true;
        } catch (CampaignCacheClient$IOException unused) {
        }
        // Reached only when the catch above ran. The campaign is then treated as ineligible.
        return false;
    }
}
