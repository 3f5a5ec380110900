/*
 * Immutable entry with a required id; name, image, selection and display order may be null.
 */
package entities

data class TroubleRecord(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val image: String?,
    @JvmField val select: Boolean?,
    @JvmField val displayOrder: Int?,
)
