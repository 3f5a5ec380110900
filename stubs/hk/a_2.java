// Stand-in (what it stands in for: the class comment below).
package hk;

/**
 * Stand-in for the renamed Kotlin no-argument function type (kotlin.jvm.functions.Function0) that
 * the code calls through t().
 */
public interface a_2 {
    Object t();
}
