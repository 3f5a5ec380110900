/*
 * Declares an unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.mylog.list.lifehabits;

public class ExerciseDataListPageFragment$ParseException extends RuntimeException {}
