/*
 * Inflates the splash layout under the app theme. It then checks that the theme's Material
 * colorPrimary resolves to the app's primary color and that the splash root has a background.
 */
package com.ixvano.android.dhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packed resource table: the splash layout inflates under the app's Material theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashLayoutTest {
    @Test
    public void splashLayoutInflatesWithTheAppTheme() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_DHealthcare);
        // A null parent inflates the layout without attaching it anywhere.
        View splash = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);

        TypedValue primary = new TypedValue();
        // resolveRefs true follows the attribute through to its final color, so data holds the
        // ARGB value that is compared with R.color.primary.
        assertTrue(context.getTheme().resolveAttribute(
                com.google.android.material.R.attr.colorPrimary, primary, true));
        assertEquals(context.getColor(R.color.primary), primary.data);
        assertTrue(splash.getBackground() != null);
    }
}
