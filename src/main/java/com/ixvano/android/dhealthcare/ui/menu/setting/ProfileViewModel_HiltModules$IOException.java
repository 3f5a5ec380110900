/*
 * Declares a bare unchecked exception type with only the default constructor.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ProfileViewModel_HiltModules$IOException extends RuntimeException {}
