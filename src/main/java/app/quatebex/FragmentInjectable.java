/*
 * Declares the single callback that HiltMealDataListFragment calls once, on first attach.
 */
package app.quatebex;

public interface FragmentInjectable {
    void injectFragment();
}
