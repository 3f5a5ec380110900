// Stand-in for kotlin-reflect's renamed SourceElement (kotlin.reflect.jvm.internal.impl.descriptors):
// where an annotation came from; no member of it is called.
package cl

interface b_2
