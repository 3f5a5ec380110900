// Stand-in (what it stands in for: the class comment below).
package ik;

/**
 * Stand-in for the renamed Kotlin boolean holder (kotlin.jvm.internal.Ref.BooleanRef) that lambdas
 * share: A is the held value.
 */
public final class d0_2 {
    public boolean A;

    @Override
    public String toString() {
        return String.valueOf(A);
    }
}
