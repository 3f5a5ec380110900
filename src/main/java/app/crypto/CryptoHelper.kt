/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by the constructor and
 * selected by kind, and implements several callback interfaces that cast those slots to the types
 * each role expects. Kind 16 turns the helper into a hex decoder that reads pairs of digits
 * through a lookup table kept in secondary. For key parameters, setKeySize stores the size in
 * primary and createParameters combines it with the variant in secondary, so the size must be set
 * first. The remaining callbacks forward events or failures to objects stored in the slots.
 */
package app.crypto

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import ads.network.AdUtils
import app.ads.AdStatus
import callbacks.StringHandler
import runtime.AdsRuntime
import com.google.android.gms.internal.ads.a70
import com.google.android.gms.internal.ads.as0
import com.google.android.gms.internal.ads.dd1
import com.google.android.gms.internal.ads.e20
import com.google.android.gms.internal.ads.gq1
import com.google.android.gms.internal.ads.i80
import com.google.android.gms.internal.ads.id1
import com.google.android.gms.internal.ads.mp
import com.google.android.gms.internal.ads.o00
import com.google.android.gms.internal.ads.ou
import com.google.android.gms.internal.ads.pb2
import com.google.android.gms.internal.ads.pt1
import com.google.android.gms.internal.ads.qb2
import com.google.android.gms.internal.ads.qt1
import com.google.android.gms.internal.ads.r51
import com.google.android.gms.internal.ads.ss0
import com.google.android.gms.internal.ads.tm0
import com.google.android.gms.internal.ads.vb2
import com.google.android.gms.internal.ads.w50
import com.google.android.gms.internal.ads.w60
import com.google.android.gms.internal.ads.z10
import com.ixvano.android.ocsplib.bouncycastle.util.encoders.HexEncoder.ParseException

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.IdentityHashMap

class CryptoHelper : z10, StringHandler, o00, w60, gq1, r51 {
    /**
     * Chooses which branch the callbacks take; it cannot change after construction.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /** Kind 11 with no key size and the default variant. */
    constructor() : this(11, null, pt1.d)

    /**
     * The two constructors below only reorder arguments, so CryptoHelper("x", 7, m) builds the
     * same object as CryptoHelper(7, "x", m).
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 5 leaves secondary null.
     */
    constructor(source: i80) {
        kind = 5
        primary = source
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) : this(kind, primary, secondary)

    constructor(secondary: Any?, primary: Any?, kind: Int) : this(kind, primary, secondary)

    /** Kind 0 bound to a database, with an identity set of tracked objects. */
    constructor(database: RoomDatabaseHandle) {
        kind = 0
        primary = database
        // Membership in this set is by reference, so two equal but distinct objects are both kept.
        secondary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    /** Kind 16 builds the hex tables; any other kind starts with two empty maps. */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 16) {
            primary = HashMap<Any?, Any?>()
            secondary = HashMap<Any?, Any?>()
        } else {
            // Each digit's value is its index in this table, so 'c' decodes to 12.
            val sb = "0123456789abcdef".toByteArray(Charsets.US_ASCII).also { primary = it }
            val decodeTable = ByteArray(128)
            // Characters outside the sixteen digits stay -1, which decodeHex rejects.
            decodeTable.fill(-1)
            for (i in sb.indices) decodeTable[sb[i].toInt()] = i.toByte()
            // Uppercase A to F copy the lowercase entries, so either case decodes.
            decodeTable[65] = decodeTable[97]
            decodeTable[66] = decodeTable[98]
            decodeTable[67] = decodeTable[99]
            decodeTable[68] = decodeTable[100]
            decodeTable[69] = decodeTable[101]
            decodeTable[70] = decodeTable[102]
            secondary = decodeTable
        }
    }

    companion object {
        @JvmStatic
        fun isWhitespace(c: Char): Boolean = when (c) {
            '\n', '\r', '\t', ' ' -> true
            else -> false
        }
    }

    /**
     * HEX decodes the contents of the passed in String deriving the bytes from each
     * pair of characters.
     */
    @Throws(IOException::class)
    fun decodeHex(out: ByteArrayOutputStream, str: String) {
        try {
            val decodeTable = secondary as ByteArray
            // Trailing whitespace is trimmed first so the pair loop stops right after the last
            // digit.
            var finish = str.length

            while (finish > 0) {
                if (!isWhitespace(str[finish - 1])) break
                finish--
            }

            var start = 0
            while (start < finish) {
                // Whitespace is skipped before each digit, so "1 f" decodes like "1f".
                while (start < finish && isWhitespace(str[start])) start++
                val v = decodeTable[str[start++].code]

                while (start < finish && isWhitespace(str[start])) start++
                val a = decodeTable[str[start++].code]

                // The check runs only after both digits are read, so one bad digit rejects the
                // whole pair.
                if (a < 0 || v < 0) {
                    throw IOException("invalid characters encountered in Hex string")
                }

                // The first digit is the high nibble: "1f" gives (1 shl 4) or 15 = 31.
                out.write((v.toInt() shl 4) or a.toInt())
            }
        } catch (e: ParseException) {
            // Parse failures end decoding silently.
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Any other size, such as 24, is refused and primary keeps its earlier value.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySize
                )
            )
        }
        // Stored boxed, and createParameters casts it back to Int.
        primary = Integer.valueOf(keySize)
    }

    /**
     * Expects a Context in primary and a String in secondary, and always reports the value as
     * handled.
     */
    override fun dispatch(t: String): Boolean {
        // Touches the shared handler and runtime before handing the value on.
        AdUtils.mainHandler
        AdsRuntime.instance.utils
        AdUtils.handle(primary as Context, secondary as String, t)
        return true
    }

    @Throws(GeneralSecurityException::class)
    fun createParameters(): qt1 {
        // The no-argument constructor sets only the variant, so setKeySize must run before this.
        if (primary == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        if (secondary == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return qt1(primary as Int, secondary as pt1)
    }

    /**
     * Only kind 13 passes its slots on to the received object.
     */
    override fun f_6(x: Any?) {
        when (kind) {
            13 -> (x as qb2).e(primary as pb2, secondary as vb2)
            // Other kinds ignore the event.
            else -> {}
        }
    }

    /**
     * Kinds other than 7 and 8 expect an id1 in secondary and a dd1 in primary.
     */
    override fun g(x: Any?) {
        when (kind) {
            7 -> (x as w50).S0(primary as String, secondary as mp)
            // Kind 8 marks the received object before passing the stored string on.
            8 -> {
                (x as as0).L = true
                (secondary as ss0).D.b(primary as String)
            }
            else -> (secondary as id1).f.c.k(primary as dd1)
        }
    }

    /**
     * Requires a non-null status; a RemoteException is logged instead of thrown.
     */
    override fun h(rtd: AdStatus?) {
        try {
            (primary as ou).t(rtd!!.details())
        } catch (e: RemoteException) {
            e20.e("", e)
        }
    }

    override fun i(
        str: String?,
        errorOb: Int,
        errorMsg: String?,
        webviewVisible: Boolean,
    ) {
        // Primary holds the receiver and secondary the request map that carries the id.
        val tm: tm0 = primary as tm0
        val map: Map<*, *> = secondary as Map<*, *>
        // Report the loaded page under the id it was requested with.
        val response = HashMap<String, String?>()
        response["messageType"] = "htmlLoaded"
        // A request map without an id sends a null id.
        response["id"] = map["id"] as String?
        tm.b.b(response)
    }

    /**
     * Forwards the stored string and bundle under the "am" key.
     */
    override fun k(rtd: a70) {
        rtd.j3("am", primary as String, secondary as Bundle)
    }

    /**
     * Other kinds report the failure with the same dd1 that g uses on success.
     */
    override fun n(error: Throwable?) {
        when (kind) {
            // Kinds 7 and 8 ignore failures.
            7, 8 -> {}
            else -> (secondary as id1).f.c.b0(primary as dd1, error)
        }
    }
}
