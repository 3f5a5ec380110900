/*
 * Declares a bare RuntimeException subtype; unchecked, so no throws clause is required.
 */
package com.ixvano.android.dhealthcare.ui.garrorex;

public class Hilt_GarroRexFragment$ParseException extends RuntimeException {}
