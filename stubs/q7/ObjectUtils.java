// Stand-in for the renamed Objects helper of Google Play services
// (com.google.android.gms.common.internal.Objects): equal() compares two values, null-safe.
package q7;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
