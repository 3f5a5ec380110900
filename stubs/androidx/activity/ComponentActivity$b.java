// Stand-in: the activity result registry that ComponentActivity keeps, under the short name that
// the code uses; each member hands the work to the real ActivityResultRegistry.
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

/**
 * ComponentActivity's result registry, reached through a and b.
 */
public abstract class ComponentActivity$b extends ActivityResultRegistry {

    /** Delivers a result that a contract produced at once. */
    public final boolean a(int requestCode, Object result) {
        return dispatchResult(requestCode, result);
    }

    /** Delivers an activity result. */
    public final boolean b(int requestCode, int resultCode, Intent data) {
        return dispatchResult(requestCode, resultCode, data);
    }
}
