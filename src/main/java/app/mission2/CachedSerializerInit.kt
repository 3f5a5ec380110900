package app.mission2

import kotlin.jvm.internal.Lambda

// Lazily supplies the serializer object of Level.
object CachedSerializerInit: Lambda<Any>(0),Function0<Any>{
    /**
     * Returns non-null Any, narrowing the Any? result declared by Function0.
     */
    override fun invoke(): Any {
        return Level.Companion.Serializer as Any
    }
}
