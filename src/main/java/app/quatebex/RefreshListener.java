/*
 * Callback interface with one no-argument method that returns nothing, named refreshData.
 */
package app.quatebex;

public interface RefreshListener {

	void refreshData();
}
