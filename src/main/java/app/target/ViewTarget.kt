/*
 * Pairs the drawable load callbacks with the view they target.
 */
package app.target

import android.view.View

public interface ViewTarget<out T : View?> : TargetCallbacks {
  public val targetView: T
}
