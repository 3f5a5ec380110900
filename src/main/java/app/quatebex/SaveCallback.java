/*
 * Callback interface with one no-argument method that returns nothing, named onSaved.
 */
package app.quatebex;

public interface SaveCallback
{
	void onSaved();
}
