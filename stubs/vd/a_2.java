// Stand-in for Gson's renamed $Gson$Types (gson.internal.$Gson$Types), over the copy of it that
// nimbus-jose-jwt ships: a is canonicalize, c is equals, f is getRawType, j is typeToString.
package vd;

import com.nimbusds.jose.shaded.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean c(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static Class<?> f(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static String j(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
