// Stand-in for a renamed kotlin-reflect descriptor interface (kotlin.reflect.jvm.internal.impl.descriptors)
// that uk.b_2 extends; no member of it is called.
package xk

interface e0_2
