/*
 * Defines a RuntimeException subclass that has no state or methods.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionViewModel_Factory$Exception extends RuntimeException {
}
