// Stand-in for a renamed string helper of a library (the concatenation that the compiler emits):
// a joins a text and a number.
package r4;

public final class a0_2 {
    private a0_2() {
    }

    public static String a(String text, long value) {
        return text + value;
    }
}
