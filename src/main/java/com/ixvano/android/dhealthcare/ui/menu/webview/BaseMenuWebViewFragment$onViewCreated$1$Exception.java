/*
 * Declares an unchecked exception type whose behavior comes only from RuntimeException.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class BaseMenuWebViewFragment$onViewCreated$1$Exception extends RuntimeException {
}
