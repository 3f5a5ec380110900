// Stand-in (what it stands in for: the class comment below).
package hk;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the renamed Kotlin one-argument function type (kotlin.jvm.functions.Function1) that
 * the code calls through j(); j hands the argument to invoke.
 */
public interface l_2<P, R> extends Function1<P, R> {
    default R j(P argument) {
        return invoke(argument);
    }
}
