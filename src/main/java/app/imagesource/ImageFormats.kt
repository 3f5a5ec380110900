/*
 * Lists four image MIME types in a read-only set for contains checks.
 */
package app.imagesource

object ImageFormats {

    /**
     * Matching is exact and case-sensitive, so image/JPEG would not be found.
     */
    val supportedTypes: Set<String> = setOf(
        "image/jpeg",
        "image/webp",
        "image/heic",
        "image/heif"
    )
}
