/*
 * Declares an unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class RecordMissionViewModel_HiltModules_KeyModule_ProvideFactory$Exception extends RuntimeException {}
