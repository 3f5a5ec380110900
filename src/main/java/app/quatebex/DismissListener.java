package app.quatebex;

/**
 * Single-method callback; onDismiss takes no arguments and returns nothing.
 */
public interface DismissListener {

	void onDismiss();
}
