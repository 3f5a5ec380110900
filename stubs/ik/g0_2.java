// Stand-in (what it stands in for: the class comment below).
package ik;

/**
 * Stand-in for the renamed Kotlin object holder (kotlin.jvm.internal.Ref.ObjectRef) that lambdas
 * share: A is the held value.
 */
public final class g0_2<T> {
    public T A;

    @Override
    public String toString() {
        return String.valueOf(A);
    }
}
