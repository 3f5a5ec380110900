/*
 * Provides the saved-state Bundle for a ComponentActivity by creating an empty Bundle and having
 * the activity's J write into it through e. If that throws ComponentActivity$NullPointerException,
 * null is returned in place of a partly filled bundle.
 */
package androidx.activity;

import android.os.Bundle;

public final class c_2 implements androidx.savedstate.a_2.b_2 {
    public final ComponentActivity a;

    public c_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Bundle a() {
        Bundle bundle;
        ComponentActivity componentActivity = this.a;
        componentActivity.getClass();
        try {
            bundle = new Bundle();
            componentActivity.J.e(bundle);
        } catch (ComponentActivity$NullPointerException ignored) {
            bundle = null;
        }
        return bundle;
    }
}
