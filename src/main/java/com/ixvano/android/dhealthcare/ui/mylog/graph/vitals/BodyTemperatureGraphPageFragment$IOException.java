/*
 * An unchecked exception type whose instances always have a null message.
 */
package com.ixvano.android.dhealthcare.ui.mylog.graph.vitals;

public class BodyTemperatureGraphPageFragment$IOException extends RuntimeException {}
