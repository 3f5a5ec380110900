// Stand-in for kotlin-reflect's renamed class-descriptor helper (ReflectClassUtil's desc): b is the
// JVM descriptor of a class, for example "I" for int and "[Ljava/lang/String;" for String[].
package dl

object d_2 {
    @JvmStatic
    fun b(type: Class<*>): String = when {
        type == Void.TYPE -> "V"
        type.isArray -> type.name.replace('.', '/')
        type.isPrimitive -> when (type) {
            Integer.TYPE -> "I"
            java.lang.Long.TYPE -> "J"
            java.lang.Boolean.TYPE -> "Z"
            java.lang.Byte.TYPE -> "B"
            java.lang.Short.TYPE -> "S"
            Character.TYPE -> "C"
            java.lang.Float.TYPE -> "F"
            else -> "D"
        }
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
