// Stand-in for Kotlin's renamed reflection types: c_2 is KClass and m_2 is KType (the real types).
package ok

typealias c_2<T> = kotlin.reflect.KClass<T>
typealias m_2 = kotlin.reflect.KType
