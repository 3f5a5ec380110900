/*
 * Callback interface with one no-argument method that returns nothing, named refresh.
 */
package app.quatebex;

public interface Refreshable
{
	void refresh();
}
