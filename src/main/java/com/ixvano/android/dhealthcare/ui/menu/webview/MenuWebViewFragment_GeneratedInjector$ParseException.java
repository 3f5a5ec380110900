/*
 * Declares a memberless unchecked exception that inherits everything from RuntimeException.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class MenuWebViewFragment_GeneratedInjector$ParseException extends RuntimeException {
}
