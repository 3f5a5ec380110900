/*
 * Metadata variant that carries a single Int value for an ImageSource.
 */
package app.imagesource

class ResourceMetadata(val value: Int) : ImageSource.Metadata()
