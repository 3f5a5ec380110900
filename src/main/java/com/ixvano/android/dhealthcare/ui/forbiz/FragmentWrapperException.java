/*
 * Unchecked exception with no members that the Hilt fragment base catches.
 */
package com.ixvano.android.dhealthcare.ui.forbiz;

public class FragmentWrapperException extends RuntimeException {
}
