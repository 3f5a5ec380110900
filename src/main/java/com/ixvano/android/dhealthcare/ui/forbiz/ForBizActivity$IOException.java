/*
 * Declares a memberless unchecked exception whose message and cause start out null.
 */
package com.ixvano.android.dhealthcare.ui.forbiz;

public class ForBizActivity$IOException extends RuntimeException {}
