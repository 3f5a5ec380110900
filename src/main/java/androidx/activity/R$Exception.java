/*
 * Declares an unchecked exception type in this package that adds no members of its own.
 */
package androidx.activity;

public class R$Exception extends RuntimeException {}
