// Stand-in for Kotlin's renamed Pair: k_2 is kotlin.Pair.
package vj

typealias k_2<A, B> = kotlin.Pair<A, B>
