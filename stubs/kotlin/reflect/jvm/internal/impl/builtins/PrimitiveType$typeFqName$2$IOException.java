// Stand-in: a pseudo-exception name that the project's code catches for a library class; the
// library has no such class.
package kotlin.reflect.jvm.internal.impl.builtins;

/**
 * Unchecked exception with no fields; only the implicit default constructor exists.
 */
public class PrimitiveType$typeFqName$2$IOException extends RuntimeException {}
