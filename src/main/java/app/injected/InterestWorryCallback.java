/*
 * Declares one no-argument callback method, onInterestWorryChanged, for implementers.
 */
package app.injected;

public interface InterestWorryCallback {
    void onInterestWorryChanged();
}
