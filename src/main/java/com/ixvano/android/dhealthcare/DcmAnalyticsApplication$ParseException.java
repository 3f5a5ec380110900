/*
 * Unchecked exception caught around DcmAnalyticsApplication's onCreate body and getAppUrl.
 */
package com.ixvano.android.dhealthcare;

public class DcmAnalyticsApplication$ParseException extends RuntimeException {}
