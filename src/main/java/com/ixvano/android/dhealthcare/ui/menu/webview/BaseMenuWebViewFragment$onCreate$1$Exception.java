/*
 * Defines an empty RuntimeException subclass that adds nothing beyond inherited behavior.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class BaseMenuWebViewFragment$onCreate$1$Exception extends RuntimeException {
}
