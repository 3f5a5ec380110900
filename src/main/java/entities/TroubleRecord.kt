package entities

/**
 * Only id is non-null; name, image, select and displayOrder may each be null.
 */
data class TroubleRecord(
    val id: String,
    val name: String?,
    val image: String?,
    val select: Boolean?,
    val displayOrder: Int?,
)
