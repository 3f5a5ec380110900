// Stand-in (what it stands in for: the class comment below).
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for the fragment library's renamed result launcher (the launcher that a fragment's
 * registerForActivityResult gives back): a(intent) launches through the served
 * {@link ActivityResultLauncher} it holds.
 */
public final class n_2 {
    private final ActivityResultLauncher<Intent> launcher;

    public n_2(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    /** Starts the activity for a result with the given intent. */
    public final void a(Intent intent) {
        launcher.launch(intent);
    }
}
