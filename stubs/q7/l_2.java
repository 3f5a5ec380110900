// Stand-in for the renamed Objects helper of Google Play services
// (com.google.android.gms.common.internal.Objects): a is equal().
package q7;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
