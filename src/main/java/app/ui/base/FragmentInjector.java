/*
 * A single no-argument hook that BaseHiltFragment.inject calls once.
 */
package app.ui.base;

public interface FragmentInjector {
    void inject();
}
