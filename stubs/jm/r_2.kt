// Stand-in for kotlin-reflect's renamed ErrorReporter: b reports a class it could not complete.
package jm

interface r_2 {
    fun b(descriptor: Any?, unresolvedSuperClasses: List<String>)
}
