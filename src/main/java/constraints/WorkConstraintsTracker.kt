/*
 * A top-level log tag built with WorkManager's Logger prefix helper.
 */
package constraints

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
