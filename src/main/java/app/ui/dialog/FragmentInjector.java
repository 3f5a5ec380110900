/*
 * Injection hook the bottom sheet base calls once through its generated component.
 */
package app.ui.dialog;

public interface FragmentInjector {
    void injectFilterArticleSheet();
}
