// Stand-in (what it stands in for: the class comment below).
package ik;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Stand-in for the renamed Kotlin reflection factory (kotlin.jvm.internal.Reflection) that the code
 * reaches through short member names; each member hands the work to the real Reflection.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** The KClass of a Java class. */
    public static kotlin.reflect.KClass<?> a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** The non-null type of a class that takes no type arguments. */
    public static KType d(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
