/*
 * Declares an unchecked exception that has no members and no custom constructors.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class Hilt_BaseMenuWebViewFragment$IOException extends RuntimeException {
}
