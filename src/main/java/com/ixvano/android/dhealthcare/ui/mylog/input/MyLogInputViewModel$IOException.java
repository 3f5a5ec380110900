/*
 * Declares an unchecked exception that adds nothing to RuntimeException's inherited behavior.
 */
package com.ixvano.android.dhealthcare.ui.mylog.input;

public class MyLogInputViewModel$IOException extends RuntimeException {}
