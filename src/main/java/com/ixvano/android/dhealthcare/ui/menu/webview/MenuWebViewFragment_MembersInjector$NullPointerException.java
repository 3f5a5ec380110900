/*
 * Defines an unchecked exception type with no state or added methods.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class MenuWebViewFragment_MembersInjector$NullPointerException extends RuntimeException {
}
