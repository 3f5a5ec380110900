/*
 * An unchecked exception that adds nothing to RuntimeException; callers need not declare it.
 */
package com.ixvano.android.dhealthcare.data.push;

public class FcmActionManagerImpl$appStartSetPermission$2$IOException extends RuntimeException {}
