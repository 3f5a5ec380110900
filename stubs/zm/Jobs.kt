// Stand-in for renamed kotlinx.coroutines types: h1_2 is Job and h0_2 is Deferred (the real
// types); j1_2 is the job made by Job(parent), a real job that this class hands all work to.
package zm

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

typealias h1_2 = Job
typealias h0_2<T> = kotlinx.coroutines.Deferred<T>

/** A completable job with the given parent; every call goes to the real job made by Job(parent). */
class j1_2(parent: Job?) : CompletableJob by Job(parent)
