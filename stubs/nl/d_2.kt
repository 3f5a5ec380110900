// Stand-in for kotlin-reflect's renamed JavaAnnotationOwner: an element that carries annotations.
package nl

interface d_2 {
    val annotations: Collection<Any?>
}
