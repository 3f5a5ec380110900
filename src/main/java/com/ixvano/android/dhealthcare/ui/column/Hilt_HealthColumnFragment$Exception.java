/*
 * Defines an unchecked exception with only the implicit constructor, so no message.
 */
package com.ixvano.android.dhealthcare.ui.column;

public class Hilt_HealthColumnFragment$Exception extends RuntimeException {}
