// Stand-in for renamed internals of the ads SDK (com.google.android.gms.internal.ads), which no
// registry serves: the small case classes that the SDK builds with a case number (qe_2, u90, r90,
// s90, z70, y70), the helper interfaces that util.CommonUtils implements (ii0, bd1, md0) and the
// few helpers it calls (gf_2, nl_2, jf_2, tf0, d90). Written from their callers only.
package com.google.android.gms.internal.ads

/** A case class of the SDK: the case number picks what it does. */
class qe_2(@JvmField val a: Int)

/** A case class of the SDK: the case number picks what it does. */
class u90(@JvmField val a: Int)

/** A case class of the SDK: the case number picks what it does. */
class r90(@JvmField val a: Int)

/** A case class of the SDK: the case number picks what it does. */
class s90(@JvmField val a: Int)

/** A case class of the SDK: the case number picks what it does. */
class z70(@JvmField val a: Int)

/** A case class of the SDK: the case number picks what it does. */
class y70(@JvmField val a: Int)

/** A consumer of one event. */
interface ii0 {
    fun f_6(o: Any?)
}

/** A function from one value to another (may fail with a checked exception). */
interface bd1 {
    @Throws(Exception::class)
    fun f(o: Any?): Any?
}

/** A supplier of the video-controller interface of an ad. */
interface md0 {
    fun a_7(): ads.client.i2_2?
}

/** A thing that can be told to go on (b). */
interface tf0 {
    fun b()
}

/** The resolver context handed to annotation wrapping (type only). */
open class d90

/** The 32-bit hash of a string used by the SDK's shingle hashing. */
object gf_2 {
    @JvmStatic
    fun a(value: String?): Int = value?.hashCode() ?: 0
}

/** A flag holder: a.d() gives whether the SDK's debug logging is on (system property, false when unset). */
class nl_2 private constructor(private val key: String) {
    fun d(): Any = java.lang.Boolean.getBoolean(key)

    companion object {
        @JvmField
        val a = nl_2("ads.nl_2.a")
    }
}

/** One scored entry of a top-k queue: c the score, a the id, b the name. */
data class jf_2(@JvmField val c: Int, @JvmField val a: Long, @JvmField val b: String?)
