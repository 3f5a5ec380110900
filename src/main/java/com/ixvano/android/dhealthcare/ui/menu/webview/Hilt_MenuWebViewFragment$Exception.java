/*
 * Unchecked exception with no members; HiltMenuWebViewFragmentBase catches it in getContext,
 * onAttach and onGetLayoutInflater.
 */
package com.ixvano.android.dhealthcare.ui.menu.webview;

public class Hilt_MenuWebViewFragment$Exception extends RuntimeException {
}
