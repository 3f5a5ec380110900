/*
 * Returns AplType's serializer through a module-internal top-level function.
 */
package app.mission2

internal fun getAplTypeSerializer() = AplType.serializer()
