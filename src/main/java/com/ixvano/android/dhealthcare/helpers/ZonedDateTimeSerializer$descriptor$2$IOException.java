/*
 * Declares an unchecked exception, constructible only without arguments, so it carries no message.
 */
package com.ixvano.android.dhealthcare.helpers;

public class ZonedDateTimeSerializer$descriptor$2$IOException extends RuntimeException {}
