/*
 * Declares an unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ReminderViewModel_HiltModules$Exception extends RuntimeException {}
