/*
 * Empty RuntimeException subclass; instances carry no message or extra state.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ReminderViewModel_HiltModules_KeyModule_ProvideFactory$Exception extends RuntimeException {}
