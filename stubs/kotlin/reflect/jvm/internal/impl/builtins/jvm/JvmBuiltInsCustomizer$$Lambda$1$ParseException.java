// Stand-in: a pseudo-exception name that the project's code catches for a library class; the
// library has no such class.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

/**
 * Unchecked exception with no fields; only the implicit default constructor exists.
 */
public class JvmBuiltInsCustomizer$$Lambda$1$ParseException extends RuntimeException {}
