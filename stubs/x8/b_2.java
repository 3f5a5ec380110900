// Stand-in (what it stands in for: the class comment below).
package x8;

/**
 * Stand-in for the renamed cancel listener of the platform task API
 * (com.google.android.gms.tasks.OnCanceledListener).
 */
public interface b_2 {

    /** Called when the task was canceled. */
    void onCanceled();
}
