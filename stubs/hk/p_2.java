// Stand-in (what it stands in for: the class comment below).
package hk;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the renamed Kotlin two-argument function type (kotlin.jvm.functions.Function2) that
 * the code calls through o(); o hands both arguments to invoke.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    default R o(P1 first, P2 second) {
        return invoke(first, second);
    }
}
