package androidx.activity;

import android.webkit.WebView;

import com.ixvano.android.dhealthcare.ui.start.StartViewModel;
import com.ixvano.android.dhealthcare.ui.start.TermFragment;

/**
 * a selects the branch and b is the target that branch casts and acts on. Branch 9 is the terms
 * screen's first load, posted once its view is laid out.
 */
public final class l_2 implements Runnable {
    public final int a;
    public final Object b;

    public l_2(int action, Object target) {
        this.a = action;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 9: {
                TermFragment fragment = (TermFragment) this.b;
                StartViewModel viewModel = fragment.viewModelLazy.getValue();
                // The file:// URL of the terms page that the splash screen unpacked and stored.
                // Nothing is loaded while no terms have been unpacked yet.
                String termUrl = viewModel.getFileRepository().getTermUrl();
                if (termUrl == null) {
                    return;
                }
                fragment.setUrl(termUrl);
                fragment.configureWebView();
                // configureWebView turns file access off; the terms page is a local file, so the
                // access the fragment granted before posting is given back before the page loads.
                WebView webView = fragment.getWebView();
                if (webView != null) {
                    webView.getSettings().setAllowFileAccess(true);
                }
                return;
            }
            default:
                return;
        }
    }
}
