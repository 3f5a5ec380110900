package ads.network;

import android.content.Context;
import android.content.Intent;

/**
 * Helpers of the ads SDK for starting activities.
 */
public final class m1_2 {

    /** Starts the activity of the intent. */
    public static void o(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
