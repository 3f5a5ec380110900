/*
 * RuntimeException subclass that adds no members, so thrown instances have no message.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ProfileViewModel_HiltModules_KeyModule_ProvideFactory$IOException extends RuntimeException {}
