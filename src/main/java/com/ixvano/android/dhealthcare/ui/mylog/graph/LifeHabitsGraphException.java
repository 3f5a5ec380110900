/*
 * Extends RuntimeException, so a throws clause for it is optional.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph;

public class LifeHabitsGraphException extends RuntimeException {}
