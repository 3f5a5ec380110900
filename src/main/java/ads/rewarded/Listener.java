/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package ads.rewarded;

public interface Listener {
	void onEvent();
}
