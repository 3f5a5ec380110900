/*
 * Declares an unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.present;

public class AutoLotteryException extends RuntimeException {}
