/*
 * Declares an unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.webview;

public class BaseWebViewFragment$Exception extends RuntimeException {}
