// The renamed coroutine dispatcher that app.diskcache is handed, joined to the real
// kotlinx.coroutines.CoroutineDispatcher.
package fn

typealias b_2 = kotlinx.coroutines.CoroutineDispatcher
