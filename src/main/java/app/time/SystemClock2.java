/*
 * Clock that returns the current wall-clock time in epoch milliseconds.
 */
package app.time;

public final class SystemClock2 implements time.Clock {
  @Override
  public final long getTime() {
    return System.currentTimeMillis();
  }
}
