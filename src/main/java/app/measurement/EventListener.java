/*
 * Callback that receives one event: its timestamp, parameter bundle, origin and name.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {

   void onEvent(long timestamp, Bundle params, String origin, String name);
}
