/*
 * Opens StepDataEditSheet over the launched main activity with a date and a count of 5000, types
 * 8000 into it with the sheet's own keyboard, and saves. It then asks the server's data view for
 * that day, so the final check covers what the save sent and not only what the sheet showed.
 */
package com.ixvano.android.dhealthcare.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.mylog.vitals.StepDataEditSheet;

import com.ixvano.android.dhealthcare.ui.component.CustomKeyboard;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DhcServer;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/** The step list's edit sheet: it opens with the day's count and saves a new one. */
@RunWith(RobolectricTestRunner.class)
public class StepEditTest {
    private DhcServer server;

    @Before
    public void serve() throws Exception {
        server = StartChain.serve(0);
        StartChain.loggedInPastTheTutorial();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void stepEdit_opensWithTheDaysCountAndSavesTheNewOne() throws Exception {
        FragmentActivity main = new StartChain(screen -> { }).launch().current;
        // The sheet's date argument and the day of the server query below both come from this one
        // value.
        ZonedDateTime day = ZonedDateTime.now().withNano(0);
        // The sheet as a row of the step list opens it (StepDataListFragment): the row's date and count.
        StepDataEditSheet sheet = new StepDataEditSheet();
        Bundle args = new Bundle();
        // The keys are the argument names the sheet reads for the row's date and count.
        args.putSerializable("key_measured_at", day);
        args.putLong("key_step_count", 5000);
        sheet.setArguments(args);
        sheet.show(main.getSupportFragmentManager(), "StepDataEditSheet");
        StartChain.idle();
        // The count is shown with a grouping separator, so 5000 reads "5,000".
        assertEquals("5,000", sheet.getBinding().stepCount.getText().toString());

        // The field takes focus, and the looper idles, before any key is pressed.
        sheet.getBinding().stepCount.requestFocus();
        StartChain.idle();
        CustomKeyboard keyboard = sheet.getBinding().customKeyboard;
        // Five deletes match the five characters of "5,000", so the field is empty before 8, 0, 0
        // and 0 are typed.
        for (int i = 0; i < 5; i++) {
            keyboard.getDeleteCell().performClick();
        }
        for (String key : new String[] {"8", "0", "0", "0"}) {
            keyboard.findKeyByText(key).performClick();
        }
        StartChain.idle();
        // The typed 8000 is shown back with the same separator.
        assertEquals("8,000", sheet.getBinding().stepCount.getText().toString());
        sheet.getBinding().updateButton.performClick();
        StartChain.idle();

        // A null dialog means the save closed the sheet.
        assertNull(sheet.getDialog());
        // The query date is the day taken in Asia/Tokyo, not in the device zone. The response body
        // is the assertion message, so a failure shows what the server returned.
        try (Response data = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("dhc.host.portal") + "view/v2/data?date=" + day.withZoneSameInstant(ZoneId.of("Asia/Tokyo")).toLocalDate()).build()).execute()) {
            String body = data.body().string();
            assertTrue(body, body.contains("\"8000\""));
        }
    }
}
