/*
 * Defines an unchecked RuntimeException subtype adding no fields, methods or constructors.
 */
package com.ixvano.android.dhealthcare.ui.error;

public class UpdateViewModel$IOException extends RuntimeException {}
