// Stand-in for kotlinx-serialization's renamed AbstractPolymorphicSerializer (b_2: f() is its base
// class) and the platform helper a1_2 (c: the class of a type).
package ln

import kotlin.reflect.KClass
import kotlin.reflect.KType

interface b_2<T> : `in`.b_2<T> {
    fun f(): KClass<*>
}

object a1_2 {
    @JvmStatic
    fun c(type: KType): KClass<*> =
        type.classifier as? KClass<*> ?: throw IllegalArgumentException("Only KClass supported as classifier, got ${type.classifier}")
}
