/*
 * Checks that a lottery drawn from the present tab ends on the coupon result. The server gets one
 * coupon, the user logs in, and the app opens on the present tab. The test then hands the page's
 * WebView client a lottery link, so the app moves to the native LotteryFragment. It taps the
 * bottom button, then skip, and reads the result views and the repository's progress.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.present.LotteryFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

/** A lottery drawn from the present tab shows what it won. */
@RunWith(RobolectricTestRunner.class)
public class LotteryDrawTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        // The coupon a draw can win.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("dhc.host.json") + "admin/coupons")
                .post(RequestBody.create("[{\"coupon_id\":\"coupon-1\",\"detail_url\":\"https://coupon.example/1\"}]",
                        MediaType.get("application/json"))).build()).execute().close();
        StartChain.loggedInPastTheTutorial();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads the nav host's primary fragment afresh at each call, because every navigation changes
     * which fragment that is.
     */
    private static Fragment shown(StartChain start) {
        return ((NavHostFragment) start.current.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void drawFromThePresentTab_showsTheCouponWon() throws Exception {
        StartChain start = new StartChain(screen -> { }).launch();
        ((BottomNavigationView) start.current.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.navigation_present);
        StartChain.idle();
        WebView page = StartChain.find(shown(start).requireView(), WebView.class);
        // Calling the client's shouldOverrideUrlLoading directly plays the page's own link tap;
        // the client answers by moving to LotteryFragment instead of loading the page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                StartChain.request("https://portal.example/health/native/lottery-multiple"));
        StartChain.idle();
        assertEquals("LotteryFragment", shown(start).getClass().getSimpleName());

        // bottom_button starts the draw, then skip_button is tapped, with an idle after each so
        // the server's reply is in before the result is read.
        start.current.findViewById(R.id.bottom_button).performClick();
        StartChain.idle();
        start.current.findViewById(R.id.skip_button).performClick();
        StartChain.idle();

        // Coupon views shown and the error group gone: the draw won the seeded coupon.
        assertEquals(View.VISIBLE, start.current.findViewById(R.id.lottery_coupon_only).getVisibility());
        assertEquals(View.VISIBLE, start.current.findViewById(R.id.bottom_result_coupon_button).getVisibility());
        assertEquals(View.GONE, start.current.findViewById(R.id.lottery_error_group).getVisibility());
        // The first draw's one lottery is counted from zero.
        assertEquals(1, ((LotteryFragment) shown(start)).getViewModel().getPresentRepository().getProgressValue());
    }
}
