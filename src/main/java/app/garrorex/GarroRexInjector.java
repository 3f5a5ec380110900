/*
 * Single-method callback through which the fragment base hands itself over to receive its
 * dependencies.
 */
package app.garrorex;

import com.ixvano.android.dhealthcare.ui.garrorex.GarroRexFragment;

public interface GarroRexInjector {
    public void inject(GarroRexFragment fragment);
}
