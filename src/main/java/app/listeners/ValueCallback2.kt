/*
 * A single-method callback interface that receives a URL string and can be written as a lambda.
 */
package app.listeners

fun interface ValueCallback2 {
    fun onValue(url: String)
}
