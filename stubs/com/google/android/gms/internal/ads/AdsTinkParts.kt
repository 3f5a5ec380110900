// Stand-in for the copy of Tink that the ads SDK carries under renamed internals
// (com.google.android.gms.internal.ads), which no registry serves: key templates and their
// builders, the parameter serialization, the primitive set and its monitoring info. Only the
// members that util.CommonUtils calls, written from that caller.
package com.google.android.gms.internal.ads

import java.security.GeneralSecurityException

/** Parameters of a key type (Tink's Parameters). */
abstract class rr1

/** Parser of key parameters from their proto form (Tink's ParametersParser). */
interface bw1 {
    @Throws(GeneralSecurityException::class)
    fun i(serialization: lw1): rr1
}

/** Serializer of key parameters to their proto form (Tink's ParametersSerializer). */
interface xv1 {
    @Throws(GeneralSecurityException::class)
    fun k(parameters: rr1): lw1
}

/** Output prefix of a key (Tink's OutputPrefixType). */
enum class q02 { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

/** Extension registry of the proto parser: c is the empty one. */
class k22 private constructor() {
    companion object {
        @JvmField
        val c = k22()
    }
}

/** A key template: type URL (C), serialized format (B) and output prefix (A). */
class yz1 private constructor(private val typeUrl: String, private val value: ByteArray, private val prefix: q02) {
    fun C(): String = typeUrl
    fun B(): ByteArray = value
    fun A(): q02 = prefix

    /** Builder: k sets the type URL, l the format, j the prefix, f builds. */
    class a_2 {
        private var typeUrl = ""
        private var value = ByteArray(0)
        private var prefix = q02.UNKNOWN_PREFIX
        fun k(url: String) { typeUrl = url }
        fun l(bytes: ByteArray) { value = bytes }
        fun j(outputPrefix: q02) { prefix = outputPrefix }
        fun f(): Any = yz1(typeUrl, value, prefix)
    }

    companion object {
        @JvmStatic
        fun w(): a_2 = a_2()
    }
}

/** Parameters in their proto form: the key template b. */
class lw1 private constructor(@JvmField val b: yz1) {
    companion object {
        @JvmStatic
        fun a(template: yz1): lw1 = lw1(template)
    }
}

/** Key format of a KMS AEAD key: the key URI, serialized by a() as UTF-8. */
class l02 {
    private var keyUri = ""

    fun a(): ByteArray = keyUri.toByteArray(Charsets.UTF_8)

    /** Builder: i() readies the message B for writing, f() builds. */
    class a_2 {
        @JvmField
        var B: Any? = l02()
        fun i() {}
        fun f(): Any? = B
    }

    companion object {
        @JvmStatic
        fun w(): a_2 = a_2()

        /** Sets the key URI of the message. */
        @JvmStatic
        fun B(format: l02, uri: String) {
            format.keyUri = uri
        }
    }
}

/** Parameters of a KMS AEAD key: the key URI a. */
class du1(@JvmField val a: String) : rr1()

/** Serialization of KMS AEAD parameters: a is its registration marker. */
class eu1 private constructor() {
    companion object {
        @JvmField
        val a = eu1()
    }
}

/** Key format of an XChaCha20Poly1305 key: w() is its version. */
class u02 private constructor(private val version: Int) {
    fun w(): Int = version

    companion object {
        /** Parses the format; the version is the first byte, 0 for an empty format. */
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun z(value: ByteArray, registry: k22): u02 = u02(if (value.isEmpty()) 0 else value[0].toInt())
    }
}

/** Variant of XChaCha20Poly1305 parameters, named after the output prefix. */
enum class ou1_variant { TINK, CRUNCHY, NO_PREFIX }

/** Serialization of XChaCha20Poly1305 parameters: a is its registration marker, a(prefix) the variant. */
class ou1 private constructor() {
    companion object {
        @JvmField
        val a = ou1()

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun a(prefix: q02): ou1_variant = when (prefix) {
            q02.TINK -> ou1_variant.TINK
            q02.CRUNCHY, q02.LEGACY -> ou1_variant.CRUNCHY
            q02.RAW -> ou1_variant.NO_PREFIX
            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $prefix")
        }
    }
}

/** XChaCha20Poly1305 parameters of the given variant. */
class nu1(@JvmField val a: ou1_variant) : rr1()

/** Key status of a monitored key. */
enum class hr1 { b, c, d }

/** Monitoring annotations of a primitive set. */
class ay1

/** One key of a primitive set: h its status number, f its type URL, d its prefix, e its id. */
class sr1(@JvmField val h: Int, @JvmField val f: String, @JvmField val d: q02, @JvmField val e: Int)

/** A primitive set: e its annotations, a its keys by prefix, c its primary key. */
class vh1(@JvmField val e: Any?, @JvmField val a: Any?, @JvmField val c: Any?)

/** One entry of monitoring keyset info. */
class cy1(@JvmField val a: hr1, @JvmField val b: Int, @JvmField val c: String, @JvmField val d: String)

/** Monitoring keyset info: annotations, entries and primary key id. */
class dy1(@JvmField val a: ay1?, @JvmField val b: List<Any?>, @JvmField val c: Int?)

/** Builder of monitoring keyset info: A the entries until built, B the annotations, C the primary key id. */
class wd0 {
    @JvmField
    var A: Any? = ArrayList<Any?>()
    @JvmField
    var B: ay1? = null
    @JvmField
    var C: Int? = null

    @Throws(GeneralSecurityException::class)
    fun b(): dy1 {
        val entries = A as ArrayList<Any?>? ?: throw IllegalStateException("cannot call build() twice")
        val info = dy1(B, java.util.Collections.unmodifiableList(entries), C)
        A = null
        return info
    }
}
