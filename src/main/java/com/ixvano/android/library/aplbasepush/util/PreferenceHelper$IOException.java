/*
 * An unchecked exception whose only constructor is the implicit no-argument one, so it has no
 * message.
 */
package com.ixvano.android.library.aplbasepush.util;

public class PreferenceHelper$IOException extends RuntimeException {}
