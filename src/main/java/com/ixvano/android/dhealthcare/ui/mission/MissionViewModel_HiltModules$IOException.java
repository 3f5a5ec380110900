/*
 * Declares an unchecked exception with only the default constructor available.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionViewModel_HiltModules$IOException extends RuntimeException {
}
