package app.target

import android.graphics.drawable.Drawable

/**
 * Callbacks that receive an optional [Drawable]; each does nothing by default.
 */
public interface TargetCallbacks {
  /**
   * Implementers override only the callbacks they need, and the rest stay no-ops.
   */
  public fun onLoadStarted(placeholder: Drawable?): Unit {
  }

  public fun onLoadFailed(error: Drawable?): Unit {
  }

  public fun onLoadSucceeded(result: Drawable?): Unit {
  }
}
