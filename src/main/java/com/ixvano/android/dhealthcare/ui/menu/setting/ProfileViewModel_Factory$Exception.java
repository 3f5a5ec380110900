/*
 * Empty RuntimeException subclass; instances carry no message or extra state.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class ProfileViewModel_Factory$Exception extends RuntimeException {}
