/*
 * Extends RuntimeException unchanged, so throwing it needs no throws clause anywhere.
 */
package com.ixvano.android.dhealthcare.databinding;

public class CustomWeeklyStepCountIndicatorBinding$IOException extends RuntimeException {}
