// Stand-in (what it stands in for: the class comment below).
package kinternal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for the Kotlin reflection factory (kotlin.jvm.internal.Reflection) under the renamed
 * name the code uses; each member hands the work to the real library.
 */
public final class Reflection {
    private Reflection() {
    }

    /** The Kotlin class of a Java class. */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** The Kotlin class of a Java class. */
    public static KClass createKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.createKotlinClass(javaClass);
    }

    /** The Kotlin class of a Java class. */
    public static KClass getKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** A read-only list of one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
