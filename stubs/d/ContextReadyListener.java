// Stand-in (what it stands in for: the class comment below).
package d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for AndroidX's renamed context-available listener (ContextReadyListener): onReady() runs once the activity
 * has its context; it is the served {@link OnContextAvailableListener}.
 */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onReady();

    @Override
    default void onContextAvailable(Context context) {
        onReady();
    }
}
