/*
 * Declares an unchecked exception; `new` with no arguments is its only way to construct it.
 */
package com.ixvano.android.dhealthcare.ui.menu;

public class MenuActivity$Exception extends RuntimeException {}
