// Stand-in (what it stands in for: the class comment below).
package ik;

/**
 * Stand-in for the renamed Kotlin lambda base (kotlin.jvm.internal.Lambda): it keeps the number of
 * parameters the lambda takes.
 */
public abstract class s_2 {
    private final int arity;

    public s_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
