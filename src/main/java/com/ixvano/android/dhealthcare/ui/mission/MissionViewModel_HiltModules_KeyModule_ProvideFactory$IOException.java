/*
 * Defines an empty unchecked exception that adds nothing to RuntimeException.
 */
package com.ixvano.android.dhealthcare.ui.mission;

public class MissionViewModel_HiltModules_KeyModule_ProvideFactory$IOException extends RuntimeException {
}
