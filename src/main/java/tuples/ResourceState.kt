package tuples

/** A pair of values of two types, such as the lowest and highest level of a band. */
typealias ResourceState<A, B> = Pair<A, B>
