/*
 * Defines an empty RuntimeException subclass with only the implicit default constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class MenuWebViewFragmentArgs$IOException extends RuntimeException {
}
