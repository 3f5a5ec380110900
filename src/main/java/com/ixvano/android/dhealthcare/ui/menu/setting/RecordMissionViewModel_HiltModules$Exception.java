/*
 * RuntimeException subclass that adds no members, so thrown instances have no message.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting;

public class RecordMissionViewModel_HiltModules$Exception extends RuntimeException {}
