/*
 * Helpers that read an extension from a g_2.d_2 message and return null instead of failing when
 * the value is absent.
 */
package app.metadata

fun <M : xl.g_2.d_2<M>, T> xl.g_2.d_2<M>.getExtensionOrNull(
    extension: xl.g_2.f_2<M, T>
): T? {
    return if (this.o(extension)) this.n(extension) else null
}

fun <M : xl.g_2.d_2<M>, T> xl.g_2.d_2<M>.getRepeatedExtensionAt(
    extension: xl.g_2.f_2<M, List<T>>,
    index: Int
): T? {
    this.r(extension)
    val fields = this.A
    val d = extension.d
    if (!d.e()) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    } else {
        val value = fields.f(d) as List<*>?
        if (value == null || index >= value.size) return null
        @Suppress("UNCHECKED_CAST")
        return extension.a(value[index]) as T
    }
}
