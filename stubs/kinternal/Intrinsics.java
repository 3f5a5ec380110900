// Stand-in: the Kotlin null-check helper under another renamed package; its members are those of
// intrinsics.Intrinsics.
package kinternal;

/**
 * The same null checks as {@link intrinsics.Intrinsics}, under the name this package's callers use.
 */
public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {
    }
}
