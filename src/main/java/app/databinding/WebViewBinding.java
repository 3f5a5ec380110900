/*
 * Holds the views of a screen with a WebView, progress bar, image, close and action buttons and an
 * anchor view; with no inflater here, whoever creates it must find the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class WebViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final View anchorView;

  public final ImageButton closeButton;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Stores each argument as given, with no null or type checks beyond the parameter types.
   */
  public WebViewBinding(ConstraintLayout rootView, MaterialButton actionButton, View anchorView,
      ImageButton closeButton, ImageView imageView, ProgressBar progressBar, WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.anchorView = anchorView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
