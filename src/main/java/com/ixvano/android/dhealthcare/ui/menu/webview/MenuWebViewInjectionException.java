/*
 * Declares an unchecked exception with only the implicit no-argument constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class MenuWebViewInjectionException extends RuntimeException {}
