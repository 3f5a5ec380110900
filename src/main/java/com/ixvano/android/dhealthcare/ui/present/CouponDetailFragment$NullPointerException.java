/*
 * Declares an unchecked exception; a new instance carries no message or cause.
 */
package com.ixvano.android.dhealthcare.ui.present;

public class CouponDetailFragment$NullPointerException extends RuntimeException {}
