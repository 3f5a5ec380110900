package constraints

import app.work.k_2

/**
 * Computed once when this file's class loads, then shared by every caller.
 */
val TAG: String = k_2.f("WorkConstraintsTracker")
