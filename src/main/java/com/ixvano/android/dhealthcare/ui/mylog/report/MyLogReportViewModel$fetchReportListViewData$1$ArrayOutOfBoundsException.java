/*
 * Declares an unchecked exception with no fields, so callers need no throws clause.
 */
package com.ixvano.android.dhealthcare.ui.mylog.report;

public class MyLogReportViewModel$fetchReportListViewData$1$ArrayOutOfBoundsException extends RuntimeException {}
