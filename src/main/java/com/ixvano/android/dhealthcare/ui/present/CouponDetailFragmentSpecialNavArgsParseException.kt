/*
 * Unchecked exception holding no message, cause or fields of its own.
 */
package com.ixvano.android.dhealthcare.ui.present

class CouponDetailFragmentSpecialNavArgsParseException : RuntimeException() {}
