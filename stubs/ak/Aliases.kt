// Stand-in for renamed Kotlin coroutine types (kotlin.coroutines): f_2 is CoroutineContext and
// d_2 is Continuation; both point at the real types.
package ak

typealias f_2 = kotlin.coroutines.CoroutineContext
typealias d_2<T> = kotlin.coroutines.Continuation<T>
