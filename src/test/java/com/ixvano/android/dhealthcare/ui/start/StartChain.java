package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.alarm.AuthHelper;
import app.auth.DomainCookieStore;
import app.auth.FenveNixStore;
import app.auth.KeyAliasManager;
import app.di.BaseApplication;
import app.di.SingletonComponent;
import app.fenvenix.FenveNixClient;
import app.net.ConnectionFactory;
import app.repository.FileRepositoryImpl;

import com.github.mikephil.charting.charts.CombinedChart;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.data.database.AppDatabase;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.openidconnectsdk.auth.AuthWebViewActivity;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.RedirectActivity;
import com.ixvano.android.openidconnectsdk.auth.SessionCookieHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import keystore.AndroidKeyStoreProvider;

import server.DhcServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The host's part of the start: the server replacement, the content provider that Android creates
 * before the app, the launcher activity, and the user's own steps on each screen (taps, the web
 * pages' links, the login provider's page, the permission dialogs). Each screen reached is handed
 * to the log.
 */
final class StartChain {
    private final Consumer<String> log;
    FragmentActivity current;

    StartChain(Consumer<String> log) {
        this.log = log;
    }

    /** The device's keystore, and the server on the given port (0: any free one) with the app's hosts pointed at it. */
    static DhcServer serve(int port) throws Exception {
        AndroidKeyStoreProvider.install(); // the device's keystore
        // A new process: the login SDK's process-wide singletons don't outlive an earlier test's application.
        SessionCookieHelper.instance.set(null);
        SessionCookieHelper.AuthStore.instanceRef.set(new WeakReference<>(null));
        FenveNixClient.instance.set(null);
        KeyAliasManager.INSTANCE_REF.set(new WeakReference<>(null));
        DomainCookieStore.INSTANCE_REF.set(new WeakReference<>(null));
        FenveNixStore.INSTANCE_REF.set(new WeakReference<>(null));
        DhcServer server = DhcServer.start(port);
        for (Map.Entry<String, String> p : server.hostProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
        // The master data of the troubles the interest screen offers (codes as AnalyticsTracker names them).
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.json") + "admin/troubles")
                .post(RequestBody.create("[{\"trouble_id\":\"trouble-1\",\"trouble_name\":\"A\"},"
                        + "{\"trouble_id\":\"trouble-2\",\"trouble_name\":\"B\"}]", MediaType.get("application/json")))
                .build()).execute().close();
        return server;
    }

    /** Stores master data through the server's admin endpoint (a JSON body). */
    static void admin(String path, String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.json") + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    /** Starts the manifest's launcher activity and follows it to the activity it opens. */
    StartChain launch() throws Exception {
        createProviders();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        log.accept(splash.getClass().getSimpleName());
        idle();
        return follow(splash);
    }

    /** The manifest's content providers (Firebase's, androidx.startup's), created by initOrder as Android does. */
    static void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Opens the activity that [from] started, as the system would. */
    StartChain follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends FragmentActivity> type = Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        current = Robolectric.buildActivity(type, next).setup().get();
        idle();
        log.accept(screen());
        return this;
    }

    /** The terms: agree. */
    StartChain agreeTerms() throws Exception {
        return step(() -> current.findViewById(R.id.agree_button).performClick());
    }

    /** The login page asks for the login SDK, which the provider's page sends back signed in. */
    StartChain logIn() throws Exception {
        WebView page = find(view(), WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://app.example/native/close"));
        idle();
        return step(() -> signIn(current));
    }

    /** What a first start leaves behind: the login (its auth cookies) and the tutorial's flag. */
    static void loggedInPastTheTutorial() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthHelper auth = new AuthHelper(host.getApplicationContext());
        auth.login(host, host.getActivityResultRegistry().register("login",
                new ActivityResultContracts.StartActivityForResult(), auth::handleFenveNixOtp));
        signIn(host);
        idle();
        auth.getPreferences().edit().putBoolean(auth.tutorialDoneKey, true).commit();
        // The terms versions the first start's splash stored (the server's current ones).
        JSONObject versions;
        try (Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("dhc.host.json") + "apl-version-file/term_ver.json").build()).execute()) {
            versions = new JSONObject(answer.body().string());
        }
        SingletonComponent component = (SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        FileRepositoryImpl files = component.jsonDataSource.get();
        files.setTermVersion(versions.getInt("TERM_VER"));
        files.setUnpackedVersion(versions.getInt("TERM_SHOW_VER"));
        // The device id that the first start posts with the login (StartViewModel.saveDeviceId).
        admin("api/v2/user_configs", new JSONObject().put("device_id", component.healthDataStore.get().getAccessToken()).toString());
    }

    /**
     * The login SDK's screen that [host] started: once its revocation check has passed, the
     * provider's page (in the SDK's web screen) signs in and redirects back.
     */
    static void signIn(FragmentActivity host) {
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        ActivityController<AuthenticationActivity> sdk = Robolectric.buildActivity(AuthenticationActivity.class, login.intent).setup();
        Intent web = null;
        for (int i = 0; i < 500 && web == null; i++) {
            LockSupport.parkNanos(10_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
            web = shadowOf(sdk.get()).getNextStartedActivity();
        }
        Activity page = Robolectric.buildActivity(AuthWebViewActivity.class, web).create().get();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        HttpURLConnection provider = ConnectionFactory.INSTANCE.openConnection(Uri.parse(shadowOf(view).getLastLoadedUrl()));
        provider.setInstanceFollowRedirects(false);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(provider.getHeaderField("Location")));
        Activity redirect = Robolectric.buildActivity(RedirectActivity.class, shadowOf(page).getNextStartedActivity()).create().get();
        sdk.newIntent(shadowOf(redirect).getNextStartedActivity());
        shadowOf(host).receiveResult(login.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
    }

    /** The overview page: its link to the profile. */
    StartChain passOverview() throws Exception {
        WebView page = find(view(), WebView.class);
        return step(() -> shadowOf(page).getWebViewClient().onPageFinished(page, "https://app.example/native/profile"));
    }

    /** The profile: done. */
    StartChain passProfile() throws Exception {
        return step(() -> current.findViewById(R.id.profile_done_button).performClick());
    }

    /** Interests and worries: the first one, then done; the permission screen's system dialogs are granted. */
    StartChain passInterests() throws Exception {
        RecyclerView grid = find(view(), RecyclerView.class);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.trouble_button).performClick();
        idle();
        View done = current.findViewById(R.id.interest_worry_setting_done_button);
        if (!done.isEnabled()) {
            throw new AssertionError("no interest chosen");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        return step(done::performClick);
    }

    /** The tutorial page's close link, which opens MainActivity. */
    StartChain passTutorial() throws Exception {
        WebView page = find(view(), WebView.class);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://app.example/native/close"));
        idle();
        return follow(current);
    }

    /**
     * A finger's tap on the view: it must be shown, not 0 px, inside the window and the first to
     * take a touch at its centre (nothing lies over it); the tap goes to the window, as the screen's.
     */
    StartChain touch(View target) throws Exception {
        View window = current.getWindow().getDecorView();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        String name = name(target);
        if (!target.isShown() || target.getWidth() == 0 || target.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + target.getWidth() > window.getWidth() || at[1] + target.getHeight() > window.getHeight()) {
            throw new AssertionError(name + " is not on the screen: shown " + target.isShown() + ", "
                    + target.getWidth() + "x" + target.getHeight() + " at " + at[0] + "," + at[1]);
        }
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View hit = topmost(window, x, y, target);
        if (hit != target) {
            throw new AssertionError(name + " is covered by " + (hit == null ? "nothing that takes a touch" : name(hit)));
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        log.accept(screen());
        return this;
    }

    /** The view that takes a touch at (x, y) in the window: the last drawn one under it that is clickable or listens, or the target. */
    private static View topmost(View v, float x, float y, View target) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = topmost(g.getChildAt(i), x, y, target);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v == target || v.isClickable() || v.isLongClickable() || shadowOf(v).getOnTouchListener() != null ? v : null;
    }

    private String name(View v) {
        return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : " " + current.getResources().getResourceEntryName(v.getId()));
    }

    /** The activity and, under its nav host, the destination shown. */
    String screen() {
        NavHostFragment host = navHost();
        NavDestination d = host == null ? null : host.getNavController().getCurrentDestination();
        return current.getClass().getSimpleName() + (d == null ? "" : " / " + current.getResources().getResourceEntryName(d.getId()));
    }

    private NavHostFragment navHost() {
        Fragment host = current.getSupportFragmentManager().findFragmentById(
                current instanceof MainActivity ? R.id.nav_host_fragment_activity_main : R.id.nav_host_fragment_activity_start);
        return host instanceof NavHostFragment ? (NavHostFragment) host : null;
    }

    private View view() {
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private StartChain step(Runnable action) throws Exception {
        action.run();
        idle();
        log.accept(screen());
        return this;
    }

    static void idle() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The chart's points, each "x=y". */
    static List<String> points(CombinedChart chart) {
        List<String> points = new ArrayList<>();
        for (n5.a_2 set : ((j5.k_2) chart.getData()).j.i) {
            for (j5.m_2 e : ((j5.d_2) set).getEntries()) {
                points.add((int) e.b() + "=" + e.c());
            }
        }
        return points;
    }

    /** The app's database. */
    static AppDatabase database() {
        return ((SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabase.get();
    }

    /** The number that a count query of the app's database gives. */
    static int count(String query) {
        try (Cursor rows = database().query(query, null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /** Whether a shown text view under v reads text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Idles until the condition holds (a while at most), and asserts it. */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A tap on a link of the page. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
