// Stand-in for kotlin-reflect's renamed NameResolver: a gives a qualified class name, b whether it
// is local, getString a string of the table.
package tl

interface c_2 {
    fun a(index: Int): String
    fun b(index: Int): Boolean
    fun getString(index: Int): String
}
