/*
 * Defines an empty unchecked exception that has only the default no-argument constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class BaseMenuWebViewFragment_GeneratedInjector$ArrayOutOfBoundsException extends RuntimeException {
}
