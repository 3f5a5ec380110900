package app.iterator

/** Where a LookaheadIterator stands: a value ready, none computed yet, finished, or failed. */
enum class State { Ready, NotReady, Done, Failed }
