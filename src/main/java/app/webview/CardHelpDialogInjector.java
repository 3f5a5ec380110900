package app.webview;

/** What the fragment component offers CardHelpDialogFragment's Hilt base: its one injection. */
public interface CardHelpDialogInjector {
    void injectCardHelpDialogFragment(CardHelpDialogFragment fragment);
}
