/*
 * Extends RuntimeException with no fields, methods or explicit constructors.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph.lifehabits;

public class Hilt_MoodGraphPageFragment$ArrayOutOfBoundsException extends RuntimeException {}
