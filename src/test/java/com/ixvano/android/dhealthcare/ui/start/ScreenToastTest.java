/*
 * Checks that a toast sent by a screen shows in MainActivity's primary toast slot. The test
 * navigates from home to the health column, feeds an add-favorite native link into that screen's
 * web view client, and then collects the texts shown in the toast. The helper texts() walks the
 * toast's view tree to find the favorites message. The server is started before each test and
 * stopped after it.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.ixvano.android.dhealthcare.R;
import com.ixvano.android.dhealthcare.ui.MainActivity;
import com.ixvano.android.dhealthcare.ui.home.HomeFragmentDirections;
import com.ixvano.android.dhealthcare.ui.webview.BaseWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.util.ArrayList;
import java.util.List;

/** A toast that a screen sends shows in MainActivity's toast slots. */
@RunWith(RobolectricTestRunner.class)
public class ScreenToastTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Walks the tree depth first and adds the text of every shown TextView to the list, in tree
     * order. isShown() also needs every ancestor to be visible, so hidden slots add nothing.
     */
    private static void texts(View v, List<String> into) {
        if (v instanceof TextView && v.isShown()) {
            into.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    @Test
    public void healthColumnFavorite_showsItsToast() throws Exception {
        StartChain.loggedInPastTheTutorial();
        MainActivity main = (MainActivity) new StartChain(screen -> { }).launch().current;
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // Opens the health column at the column-top page; the two trailing arguments are left
        // null.
        host.getNavController().navigate(HomeFragmentDirections.Companion.actionHomeToHealthColumn("https://health.example/health/column_top", null, null));
        StartChain.idle();
        WebView web = ((BaseWebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getWebView();

        // An add-favorite native link on the column screen is what sends the toast to
        // MainActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, StartChain.request("https://health.example/native/add-favorite?id=1"));
        StartChain.idle();

        // The toast must exist and be visible before its texts are read.
        assertTrue(main.getPrimaryToast() != null && main.getPrimaryToast().isShown());
        List<String> shown = new ArrayList<>();
        texts(main.getPrimaryToast(), shown);
        // The message is searched for among all visible texts, since it may sit in any TextView of
        // the toast layout.
        assertTrue(shown.contains(main.getString(R.string.msg_add_favorites)));
    }
}
