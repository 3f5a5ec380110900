package com.ixvano.android.dhealthcare.ui.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.net.ConnectionFactory;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.RedirectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.DhcServer;

import java.net.HttpURLConnection;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private DhcServer server;

    @Before
    public void start() throws Exception {
        server = DhcServer.start(0);
        for (Map.Entry<String, String> p : server.hostProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
        Robolectric.buildContentProvider(com.google.firebase.provider.FirebaseInitProvider.class).create();
    }

    @After
    public void stop() {
        server.stop();
    }

    static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String where(FragmentActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_start);
        NavDestination d = host.getNavController().getCurrentDestination();
        return d == null ? "none" : a.getResources().getResourceEntryName(d.getId());
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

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

    @Test
    public void newUser() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("NEXT " + next);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        idle();
        System.out.println("AT " + where(start));
        start.findViewById(R.id.agree_button).performClick();
        idle();
        System.out.println("AT " + where(start));
        WebView web = find(start.getWindow().getDecorView(), WebView.class);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://app.example/native/close"));
        idle();
        ShadowActivity.IntentForResult login = shadowOf(start).getNextStartedActivityForResult();
        System.out.println("LOGIN " + login.intent);
        ActivityController<AuthenticationActivity> sdk = Robolectric.buildActivity(AuthenticationActivity.class, login.intent).setup();
        Uri authorize = shadowOf(sdk.get()).getNextStartedActivity().getData();
        HttpURLConnection page = ConnectionFactory.INSTANCE.openConnection(authorize);
        page.setInstanceFollowRedirects(false);
        System.out.println("PROVIDER " + page.getResponseCode());
        Activity redirect = Robolectric.buildActivity(RedirectActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).create().get();
        sdk.newIntent(shadowOf(redirect).getNextStartedActivity());
        shadowOf(start).receiveResult(login.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        for (int i = 0; i < 10; i++) idle();
        System.out.println("AT " + where(start));
        WebView overview = find(start.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_start).getChildFragmentManager().getPrimaryNavigationFragment().requireView(), WebView.class);
        shadowOf(overview).getWebViewClient().onPageFinished(overview, "https://app.example/native/profile");
        for (int i = 0; i < 5; i++) idle();
        System.out.println("AT " + where(start));
        start.findViewById(R.id.profile_done_button).performClick();
        for (int i = 0; i < 5; i++) idle();
        System.out.println("AT " + where(start));
        androidx.recyclerview.widget.RecyclerView grid = find(start.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        System.out.println("ITEMS " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount());
        if (grid.getChildCount() > 0) find(grid.getChildAt(0), com.google.android.material.button.MaterialButton.class).performClick();
        idle();
        shadowOf(start.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION, android.Manifest.permission.POST_NOTIFICATIONS);
        start.findViewById(R.id.interest_worry_setting_done_button).performClick();
        for (int i = 0; i < 5; i++) idle();
        System.out.println("AT " + where(start));
        WebView tutorial = find(start.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_start).getChildFragmentManager().getPrimaryNavigationFragment().requireView(), WebView.class);
        shadowOf(tutorial).getWebViewClient().shouldOverrideUrlLoading(tutorial, request("https://app.example/native/close"));
        for (int i = 0; i < 5; i++) idle();
        Intent main = shadowOf(start).getNextStartedActivity();
        System.out.println("MAIN " + main + " finishing " + start.isFinishing());
        com.ixvano.android.dhealthcare.ui.MainActivity m = Robolectric.buildActivity(com.ixvano.android.dhealthcare.ui.MainActivity.class, main).setup().get();
        for (int i = 0; i < 5; i++) idle();
        NavHostFragment mh = (NavHostFragment) m.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        System.out.println("MAINAT " + m.getResources().getResourceEntryName(mh.getNavController().getCurrentDestination().getId()) + " " + m.findViewById(R.id.bottom_nav_view).isShown());
    }
}
