/*
 * Defines an unchecked exception built only through the implicit no-argument constructor.
 */
package com.ixvano.android.dhealthcare.ui.forbiz;

public class Hilt_ForBizActivity$IOException extends RuntimeException {}
