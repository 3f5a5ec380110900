// Stand-in for the renamed activity recognition client of Play services location (m8.c_2, built
// with a context; e(pendingIntent) asks for activity updates to be sent to the pending intent).
// Play services' activity recognition is not on this device, so no update is ever sent.
package m8;

import android.app.PendingIntent;
import android.content.Context;

public final class c_2 {
    public c_2(Context context) {
    }

    /** Asks for activity updates to pendingIntent; none come without Play services. */
    public void e(PendingIntent pendingIntent) {
    }
}
