/*
 * Collects many unrelated static helpers in a companion object, plus a few interface method bodies
 * on the class itself, which has no fields of its own. The largest group writes tagged fields into
 * a Parcel. beginParcelSection emits a header and a zero length placeholder and returns the
 * payload start, the caller writes the payload, and finishParcelSection seeks back to patch in the
 * byte count, so those two calls must bracket each payload. Other helpers read and write
 * little-endian integers on streams, inflate and deflate bytes, compare Bundles and lists, resolve
 * serializers and decode polymorphic JSON, keep AtomicLong request counters saturated, and hash
 * word shingles modulo DATA_MODULUS. The instance methods write a ByteBuffer to a file, test image
 * sizes, log request signals and convert key templates.
 */
package util

import ak.f_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.s_2
import androidx.concurrent.futures.`CallbackToFutureAdapter$ArrayOutOfBoundsException`
import androidx.fragment.app.`DialogFragment$ArrayOutOfBoundsException`
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.`FragmentTransaction$ArrayOutOfBoundsException`
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$ArrayOutOfBoundsException`
import androidx.profileinstaller.`Encoding$Exception`
import bo.g0_2
import coil.util.`LimitedFileDescriptorHardwareBitmapService$ParseException`
import com.airbnb.lottie.network.`DefaultLottieNetworkFetcher$IOException`
import com.bumptech.glide.load.model.`ByteBufferEncoder$ParseException`
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.common.internal.safeparcel.`SafeParcelWriter$ArrayOutOfBoundsException`
import com.google.android.gms.internal.ads.ay1
import com.google.android.gms.internal.ads.bd1
import com.google.android.gms.internal.ads.bw1
import com.google.android.gms.internal.ads.cy1
import com.google.android.gms.internal.ads.d90
import com.google.android.gms.internal.ads.du1
import com.google.android.gms.internal.ads.dy1
import com.google.android.gms.internal.ads.e20
import com.google.android.gms.internal.ads.eu1
import com.google.android.gms.internal.ads.gf_2
import com.google.android.gms.internal.ads.hr1
import com.google.android.gms.internal.ads.ii0
import com.google.android.gms.internal.ads.jf_2
import com.google.android.gms.internal.ads.k22
import com.google.android.gms.internal.ads.l02
import com.google.android.gms.internal.ads.lw1
import com.google.android.gms.internal.ads.md0
import com.google.android.gms.internal.ads.nl_2
import com.google.android.gms.internal.ads.nu1
import com.google.android.gms.internal.ads.ou1
import com.google.android.gms.internal.ads.q02
import com.google.android.gms.internal.ads.qe_2
import com.google.android.gms.internal.ads.r90
import com.google.android.gms.internal.ads.rr1
import com.google.android.gms.internal.ads.s90
import com.google.android.gms.internal.ads.sr1
import com.google.android.gms.internal.ads.tf0
import com.google.android.gms.internal.ads.u02
import com.google.android.gms.internal.ads.u90
import com.google.android.gms.internal.ads.vh1
import com.google.android.gms.internal.ads.wd0
import com.google.android.gms.internal.ads.xv1
import com.google.android.gms.internal.ads.y70
import com.google.android.gms.internal.ads.yz1
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.measurement.internal.`zzgz$IOException`
import com.google.android.material.internal.`ViewUtils$ArrayOutOfBoundsException`
import com.google.android.material.shape.`MaterialShapeUtils$ParseException`
import com.google.common.collect.`Iterators$NullPointerException`
import com.google.common.collect.`Lists$ArrayOutOfBoundsException`
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.util.`Clock$NullPointerException`
import dagger.hilt.android.internal.managers.`BroadcastReceiverComponentManager$ArrayOutOfBoundsException`
import dagger.hilt.internal.`Preconditions$Exception`
import en.h_2
import en.i_2
import ik.h0_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Array as JavaArray
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.AbstractCollection
import java.util.Date
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.`TuplesKt$NullPointerException`
import kotlin.coroutines.jvm.internal.`Boxing$ParseException`
import kotlin.jvm.`JvmClassMappingKt$IOException`
import kotlin.reflect.jvm.internal.`RuntimeTypeMapperKt$ParseException`
import kotlin.reflect.jvm.internal.impl.load.java.components.`DescriptorResolverUtils$ParseException`
import kotlin.reflect.jvm.internal.impl.load.java.lazy.`LazyJavaAnnotationsKt$Exception`
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.`NameResolverUtilKt$ArrayOutOfBoundsException`
import kotlinx.coroutines.`JobKt$Exception`
import kotlinx.coroutines.`JobKt__JobKt$ArrayOutOfBoundsException`
import kotlinx.coroutines.internal.`LimitedDispatcherKt$ParseException`
import kotlinx.serialization.`SerializersKt$NullPointerException`
import kotlinx.serialization.`SerializersKt__SerializersJvmKt$IOException`
import kotlinx.serialization.`SerializersKt__SerializersKt$NullPointerException`
import kotlinx.serialization.internal.`AbstractPolymorphicSerializer$NullPointerException`
import kotlinx.serialization.json.internal.`PolymorphicKt$Exception`
import kotlinx.serialization.json.internal.`TreeJsonDecoderKt$IOException`
import androidx.core.view.ViewCompat
import okio.internal.`_SegmentedByteStringKt$ArrayOutOfBoundsException`
import org.json.JSONException
import org.json.JSONObject
import q7.ObjectUtils
import r3.j_2
import r4.a0_2
import rk.u0_2
import app.sync.r_2
import ads.client.i2_2
import ads.network.AdLog
import ads.network.m1_2
import xk.a1_2
import zm.h1_2
import zm.j1_2
import zm.k_2

@Suppress(
    "UNCHECKED_CAST",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "DEPRECATION",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE"
)
/**
 * The class holds no state, so every instance, including the five kept in the companion, behaves
 * identically.
 */
class CommonUtils : i4.d_2, og.c_2, ii0, bd1, md0, bw1, xv1, x8.a_2, j_2 {

    companion object {

        /**
         * powMod and hashStrings reduce every product by this modulus before the next multiply. A
         * product of two reduced values therefore stays under about 1.15e18, well below
         * Long.MAX_VALUE.
         */
        private const val DATA_MODULUS = 1073807359L
        /**
         * hashStrings multiplies the running hash by this before adding the next string's value;
         * times a reduced hash it stays under about 1.8e16.
         */
        private const val DATA_MULTIPLIER = 16785407L

        @JvmField
        val ADS_HANDLER_0 = qe_2(0)

        @JvmField
        val ADS_CALLBACK_0 = u90(0)

        @JvmField
        val ADS_FUNCTION_1 = r90(1)

        /**
         * These instances are constructed separately, but since the class has no fields they
         * differ only by identity.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val ADS_CONSUMER_1 = s90(1)

        @JvmField
        val ADS_ADAPTER_3 = z70(3)

        @JvmField
        val ADS_MAPPER_3 = y70(3)

        @JvmField
        val SECOND_INSTANCE = CommonUtils()

        @JvmField
        val THIRD_INSTANCE = CommonUtils()

        @JvmField
        val ADS_FUNCTION_7 = r90(7)

        @JvmField
        val ADS_CALLBACK_5 = u90(5)

        @JvmField
        val FOURTH_INSTANCE = CommonUtils()

        @JvmField
        val FIFTH_INSTANCE = CommonUtils()

        /**
         * Runs once when the companion is initialized, after all the fields declared above it,
         * because property initializers and init blocks execute in textual order.
         */
        init {
            com.bumptech.glide.manager.c_2(null)
        }

        /**
         * Opens the outer section with a fixed field id and returns the payload start, which must
         * be passed to finishParcelSection once every field has been written.
         */
        @JvmStatic
        fun beginHeader(out: Parcel): Int {
            return try {
                beginParcelSection(out, 20293)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
                0
            }
        }

        /**
         * A null bundle writes nothing, so the field's header is absent from the parcel rather
         * than present and empty. The other nullable writers below follow the same rule.
         */
        @JvmStatic
        fun writeBundle(out: Parcel, position: Int, bundle: Bundle?) {
            if (bundle == null) return
            val start = beginParcelSection(out, position)
            out.writeBundle(bundle)
            finishParcelSection(out, start)
        }

        /**
         * Parcel.writeIntArray stores its own element count before the values, and that count is
         * included in the section length patched by finishParcelSection.
         */
        @JvmStatic
        fun writeIntArray(out: Parcel, position: Int, av: IntArray?) {
            if (av == null) {
                return
            }
            try {
                val start = beginParcelSection(out, position)
                out.writeIntArray(av)
                finishParcelSection(out, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Uses the compact header, with the size 4 in the upper 16 bits and no separate length
         * int. For position 3 the header is 4 shl 16 or 3 = 262147, followed by the value.
         */
        @JvmStatic
        fun writeIntField(parcel: Parcel, position: Int, value: Int) {
            try {
                writeHeader(parcel, position, 4)
                parcel.writeInt(value)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Stored as a full 4-byte int, 1 for true and 0 for false, so the header's size of 4
         * matches what is written.
         */
        @JvmStatic
        fun writeBoolean(parcel: Parcel, position: Int, value: Boolean) {
            try {
                writeHeader(parcel, position, 4)
                parcel.writeInt(if (value) 1 else 0)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Uses the same compact header with size 8. Position 2 gives 8 shl 16 or 2 = 524290,
         * followed by the 8-byte value.
         */
        @JvmStatic
        fun writeLong(parcel: Parcel, position: Int, value: Long) {
            try {
                writeHeader(parcel, position, 8)
                parcel.writeLong(value)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Writes the long-form header: the position with all upper 16 bits set, unlike the compact
         * size-in-header form, then a 0 placeholder for the length. For position 5 the header int
         * is -65536 or 5 = -65531. The returned data position is the first byte after the
         * placeholder. If finishParcelSection is never called with it, the stored length stays 0.
         */
        @JvmStatic
        fun beginParcelSection(out: Parcel, position: Int): Int {
            return try {
                out.writeInt(position or -0x10000)
                out.writeInt(0)
                out.dataPosition()
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
                0
            }
        }

        /**
         * The placeholder is the 4-byte int written just before start, hence start - 4. With start
         * 100 and end 132 it writes 32 at offset 96, then seeks back to 132 so later writes append
         * instead of overwriting the payload.
         */
        @JvmStatic
        fun finishParcelSection(out: Parcel, start: Int) {
            try {
                val end = out.dataPosition()
                out.setDataPosition(start - 4)
                out.writeInt(end - start)
                out.setDataPosition(end)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * position must fit in the low 16 bits and size must stay below 0xFFFF. A larger position
         * spills into the size half, and a size of all ones matches the long-form marker written
         * by beginParcelSection.
         */
        @JvmStatic
        fun writeHeader(out: Parcel, position: Int, size: Int) {
            val value = position or (size shl 16)
            try {
                out.writeInt(value)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Parcel.writeString writes its own length and characters, and the section length covers
         * all of those bytes.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, position: Int, value: String?) {
            if (value == null) return
            val start = beginParcelSection(parcel, position)
            parcel.writeString(value)
            finishParcelSection(parcel, start)
        }

        /**
         * The LinkedHashSet drops duplicates while keeping first-seen order, so ["a", "b", "a"]
         * joins to "a b". Each scope's non-empty test goes with the message to c_2.s before the
         * scope is added. A null or empty collection returns null, never an empty string.
         */
        @JvmStatic
        fun joinScopes(scopes: Collection<String?>?): String? {
            if (scopes == null) return null
            val scopeSet: MutableSet<String?> = LinkedHashSet()
            for (scope: String? in scopes) {
                com.bumptech.glide.manager.c_2.s(
                    "individual scopes cannot be null or empty",
                    !TextUtils.isEmpty(scope)
                )
                scopeSet.add(scope)
            }
            if (scopeSet.isEmpty()) {
                return null
            }
            return TextUtils.join(" ", scopeSet)
        }

        /**
         * The flags i are passed unchanged to writeToParcel, and whatever the value writes becomes
         * the section payload.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, position: Int, value: Parcelable?, i: Int) {
            if (value == null) return
            val start = beginParcelSection(parcel, position)
            value.writeToParcel(parcel, i)
            finishParcelSection(parcel, start)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, position: Int, binder: IBinder?) {
            if (binder == null) return
            try {
                val start = beginParcelSection(parcel, position)
                parcel.writeStrongBinder(binder)
                finishParcelSection(parcel, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, position: Int, bytes: ByteArray?) {
            if (bytes == null) return
            try {
                val start = beginParcelSection(parcel, position)
                parcel.writeByteArray(bytes)
                finishParcelSection(parcel, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Parcel.writeList writes each element with its own type tag, so every element must be a
         * type that Parcel can write.
         */
        @JvmStatic
        fun writeList(parcel: Parcel, position: Int, list: ArrayList<*>?) {
            if (list == null) return
            try {
                val start = beginParcelSection(parcel, position)
                parcel.writeList(list)
                finishParcelSection(parcel, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * The lookup by tag stops a second dialog from being shown under a tag the manager already
         * finds.
         */
        @JvmStatic
        fun showDialogIfAbsent(dialog: androidx.fragment.app.DialogFragment, manager: FragmentManager, tag: String) {
            if (manager.findFragmentByTag(tag) != null) return

            try {
                dialog.show(manager, tag)
            } catch (e: `DialogFragment$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Reads the context element stored under key h1_2. When it is present and no longer
         * active, its cancellation exception is thrown. A context without that element passes
         * silently.
         */
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun ensureJobActive(context: f_2) {
            try {
                val job = context[h1_2]
                if (job != null && !job.isActive) {
                    throw job.getCancellationException()
                }
            } catch (e: `JobKt__JobKt$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Byte i holds bits 8i to 8i+7 of value, lowest byte first, so 0x1234 with size 2 writes
         * 0x34 and then 0x12. Value bits beyond size bytes are dropped. Sizes above 8 repeat
         * bytes, because a Long shift distance is taken modulo 64.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, size: Int) {
            try {
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    bytes[i] = ((value shr (8 * i)) and 0xFF).toByte()
                }
                stream.write(bytes)
            } catch (e: `Encoding$Exception`) {
            }
        }

        /**
         * Returns the exception instead of throwing it, so callers write throw illegalState(...)!!
         * and the throw happens in the caller.
         */
        @JvmStatic
        fun illegalState(msg: String?): IllegalStateException? {
            return try {
                IllegalStateException(msg)
            } catch (e: `Encoding$Exception`) {
                null
            }
        }

        /**
         * InputStream.read may return fewer bytes than asked, so the loop keeps filling the
         * remaining tail until size bytes have arrived. A read of -1 before that throws
         * IllegalStateException naming size. A size of 0 returns an empty array without reading.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(size: Int, stream: InputStream): ByteArray? {
            return try {
                val result = ByteArray(size)

                var pos = 0
                while (pos < size) {
                    val n = stream.read(result, pos, size - pos)
                    if (n < 0) {
                        throw illegalState("""Not enough bytes to read: $size""")!!
                    }
                    pos += n
                }
                result
            } catch (e: `Encoding$Exception`) {
                null
            }
        }

        /**
         * Inverse of writeLittleEndian. Each byte is masked with 0xFF to undo sign extension, so
         * byte -1 contributes 255 rather than -1. Bytes 0x34 and 0x12 become 0x34 + (0x12 shl 8) =
         * 4660; plain addition works because the shifted bytes never overlap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(size: Int, inputStream: InputStream): Long {
            return try {
                val bytes = readBytes(size, inputStream)

                var value = 0L
                for (i in 0 until size) {
                    value += (bytes!![i].toLong() and 0xFF) shl (8 * i)
                }
                value
            } catch (e: `Encoding$Exception`) {
                0
            }
        }

        /**
         * Yields an unsigned 16-bit value from 0 to 65535, so bytes 0xFF 0xFF read as 65535, not
         * -1.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readShort(inputStream: InputStream): Int {
            return try {
                val result = readLittleEndianLong(2, inputStream)
                result.toInt()
            } catch (e: `Encoding$Exception`) {
                0
            }
        }

        /**
         * Returned as Long so that four 0xFF bytes read as 4294967295 instead of turning negative
         * as an Int would.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readInt(inputStream: InputStream): Long {
            return try {
                readLittleEndianLong(4, inputStream)
            } catch (e: `Encoding$Exception`) {
                0
            }
        }

        /**
         * Only the low 16 bits are written. 70000 is 0x11170, so bytes 0x70 and 0x11 go out and
         * readShort gives back 4464.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeShortLittleEndian(stream: ByteArrayOutputStream, value: Int) {
            val longValue = value.toLong()
            try {
                writeLittleEndian(stream, longValue, 2)
            } catch (e: `Encoding$Exception`) {
            }
        }

        @JvmStatic
        fun createIdentifier(): id.k_2? {
            return try {
                id.k_2()
            } catch (e: `Clock$NullPointerException`) {
                null
            }
        }

        /**
         * Subtracts 2082844800 seconds and then scales to milliseconds. An input of 2082844800
         * therefore yields Date(0), and each further second adds 1000 ms.
         */
        @JvmStatic
        fun fromNtpSeconds(ntpSeconds: Long): Date {
            return Date((ntpSeconds + -2082844800L) * 1000L)
        }

        /**
         * The connection passes through FirebasePerfUrlConnection.instrument and is cast to
         * HttpURLConnection, so only http or https URLs get past the cast. connect() runs before
         * the wrap, so connection failures surface here as IOException. Nothing in this method
         * disconnects the connection it hands to NetworkFetchResult.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openHttpGet(url: String): NetworkFetchResult? {
            return try {
                (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection).apply {
                    requestMethod = "GET"
                    connect()
                }.let { NetworkFetchResult(it) }
            } catch (e: `DefaultLottieNetworkFetcher$IOException`) {
                null
            }
        }

        /**
         * Signed bytes -128 to -65 are 0x80 through 0xBF, the UTF-8 continuation range, so those
         * return false and every other byte, ASCII included, returns true. For example, -65 gives
         * false and -64 gives true.
         */
        @JvmStatic
        fun isUtf8LeadByte(byte: Byte): Boolean {
            return byte > -65.toByte()
        }

        /**
         * Throws for three kinds, each with its own message, checked in the order shown; every
         * other kind returns normally.
         */
        @JvmStatic
        fun validatePolymorphicKind(kind: jn.j_2) {
            if (kind is jn.j_2.b_2) {
                throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is jn.d_2) {
                throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            }
            if (kind is jn.c_2) {
                throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        /**
         * A null name or annotationClass reaches reportNull with index 19 or 20, which throws
         * IllegalArgumentException naming getAnnotationParameterByName. If the collection from o()
         * does not hold exactly one entry, the result is null. Otherwise the first parameter of
         * that entry whose name equals name is returned, or null if none matches.
         */
        @JvmStatic
        fun findFunctionByName(name: wl.f_2?, annotationClass: xk.e_2?): a1_2? {
            try {
                if (name == null) {
                    reportNull(19)
                }
                if (annotationClass == null) {
                    reportNull(20)
                }
                val constructors: Collection<xk.d_2> = annotationClass!!.o()
                if (constructors.size != 1) {
                    return null
                }
                for (parameter in constructors.iterator().next().i()) {
                    if (parameter.name == name) {
                        return parameter
                    }
                }
            } catch (e: `DescriptorResolverUtils$ParseException`) {
            }
            return null
        }

        /**
         * The first annotation on target that is an mn.e_2 supplies the discriminator; without
         * one, the value from map.a.j is used. decodeSerializableValuePolymorphic uses the result
         * as the JSON key that holds the type name.
         */
        @JvmStatic
        fun findDiscriminator(target: jn.e_2, map: mn.a_2): String? {
            return try {
                for (annotation in target.annotations) {
                    if (annotation !is mn.e_2) continue
                    return annotation.discriminator
                }
                return map.a.j
            } catch (e: `PolymorphicKt$Exception`) {
                null
            }
        }

        /**
         * Concatenates three parts: the method name, the parameter types each mapped by u0_2.B and
         * joined with no separator inside parentheses, and the return type mapped by dl.d_2.b. A
         * method with no parameters gets "()" between the name and the return part.
         */
        @JvmStatic
        fun methodSignature(method: Method): String? {
            return try {
                val name = method.name
                val parameterTypes: Array<Class<*>> = method.parameterTypes
                val declaringParameters = parameterTypes.joinToString("", "(", ")", transform = u0_2.B)
                val returnType: Class<*> = method.returnType
                return name + declaringParameters + dl.d_2.b(returnType)
            } catch (e: `RuntimeTypeMapperKt$ParseException`) {
                null
            }
        }

        /**
         * Meant for non-negative operands: an overflowing sum wraps negative and is replaced by
         * Long.MAX_VALUE, so (Long.MAX_VALUE - 1) + 5 gives Long.MAX_VALUE. Any other negative
         * sum, such as 1 + -5, is also mapped to Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val naiveSum = a + b
            return if (naiveSum < 0L) Long.MAX_VALUE else naiveSum
        }

        /**
         * A compare-and-set loop that retries when another thread changed the counter between get
         * and set. It returns the value before the addition: with 3 stored and n of 4, it stores 7
         * and returns 3. Once the counter holds Long.MAX_VALUE it is left unchanged and that value
         * is returned.
         */
        @JvmStatic
        fun addRequested(requested: AtomicLong, n: Long): Long {
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, saturatedAdd(current, n)))
            return current
        }

        // Reuses a claimed cancellable continuation of the delegate when its state can be reset.
        @JvmStatic
        fun getOrCreateCancellable(continuation: ak.d_2<Any?>): k_2<Any?> {
            // Any continuation that is not an h_2 gets a fresh k_2 built with 1 as its first
            // argument.
            if (continuation !is h_2<*>) return k_2(1, continuation)

            var cancellable: k_2<Any?>?
            while (true) {
                val updater = h_2.H
                val state = updater.get(continuation)
                if (state == null) {
                    updater.set(continuation, i_2.b)
                    cancellable = null
                    break
                }
                if (state is k_2<*>) {
                    val claimed = i_2.b
                    var swapped: Boolean
                    // Retries the swap while the slot still holds the same k_2. A failed
                    // compareAndSet only ends the attempt once another thread has actually
                    // replaced the state, after which the outer loop re-reads it.
                    while (true) {
                        if (updater.compareAndSet(continuation, state, claimed)) {
                            swapped = true
                            break
                        }
                        if (updater.get(continuation) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        cancellable = state as k_2<Any?>
                        break
                    }
                    continue
                }
                if (state !== i_2.b && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            // If the claimed k_2's G state is a zm.r_2 with a non-null d, p() is called on it and
            // it is not reused. Otherwise F is set to 536870911 and G to zm.b_2.A before the
            // instance is returned.
            if (cancellable != null) {
                val stateUpdater = k_2.G
                val currentState = stateUpdater.get(cancellable)
                var resettable = true
                if (currentState is zm.r_2 && currentState.d != null) {
                    cancellable.p()
                    resettable = false
                } else {
                    k_2.F.set(cancellable, 536870911)
                    stateUpdater.set(cancellable, zm.b_2.A)
                }
                val reusable = if (resettable) cancellable else null
                if (reusable != null) {
                    return reusable
                }
            }
            // Reached when the slot was empty or the claimed instance could not be reset; the
            // fresh k_2 gets 2 as its first argument.
            return k_2(2, continuation)
        }

        /**
         * require throws IllegalArgumentException for 0 or any negative value, so 0 gives
         * "Expected positive parallelism level, but got 0"; 1 and above pass.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            try {
                require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
            } catch (e: `LimitedDispatcherKt$ParseException`) {
            }
        }

        /**
         * A deep comparison in which two nulls count as equal. Because sizes must match and every
         * key of bundleOne must exist in bundleTwo, the key sets end up equal. Per key, two null
         * values match, nested Bundles recurse, arrays are compared element by element, and other
         * values use equals.
         */
        @JvmStatic
        fun bundlesEqual(bundleOne: Bundle?, bundleTwo: Bundle?): Boolean {
            if (null == bundleOne && null == bundleTwo)
                return true
            if (null == bundleOne || null == bundleTwo) return false
            if (bundleOne.size() != bundleTwo.size()) return false
            for (key: String? in bundleOne.keySet()) {
                if (!bundleTwo.containsKey(key)) return false
                val valueOne = bundleOne[key]
                val valueTwo = bundleTwo[key]
                if (null == valueOne && null == valueTwo) continue
                if (null == valueOne || null == valueTwo) return false
                if (valueOne is Bundle) {
                    if (valueTwo is Bundle && bundlesEqual(valueOne, valueTwo)) continue
                    return false
                }
                // java.lang.reflect.Array reads object and primitive arrays alike, boxing
                // primitive elements before they reach ObjectUtils.equal, so one loop handles
                // every array type.
                if (valueOne.javaClass.isArray) {
                    val lengthOne = JavaArray.getLength(valueOne)
                    if (!valueTwo.javaClass.isArray || lengthOne != JavaArray.getLength(valueTwo))
                        return false
                    for (i in 0 until lengthOne) {
                        if (!ObjectUtils.equal(JavaArray.get(valueOne, i),
                                JavaArray.get(valueTwo, i))) return false
                    }
                } else if (valueOne != valueTwo) return false
            }
            return true
        }

        /**
         * Returns true at once when other is the very object that ra.b_2.o(list) returns.
         * Otherwise other must be a List of the same size, and elements are compared pairwise with
         * s_2.O. The comparison goes by index when both lists are RandomAccess and by two
         * iterators in step otherwise.
         */
        @JvmStatic
        fun listEquals(other: Any?, list: List<*>): Boolean {
            var result = false
            try {
                if (other === ra.b_2.o(list)) {
                    return true
                }
                if (other !is List<*>) {
                    return false
                }
                val size = list.size
                if (size != other.size) {
                    return false
                }
                if (list is RandomAccess && other is RandomAccess) {
                    for (i in 0 until size) {
                        if (!s_2.O(list[i], other[i])) {
                            return false
                        }
                    }
                    return true
                }
                val iterator = list.iterator()
                val otherIterator = other.iterator()
                try {
                    // The lists are equal only when both iterators run out together. A mismatch,
                    // or other running out first, breaks out with result still false.
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (!otherIterator.hasNext()) {
                                result = true
                            }
                            return result
                        }
                        if (!(otherIterator.hasNext() && s_2.O(iterator.next(), otherIterator.next()))) {
                            break
                        }
                    }
                } catch (e: `Iterators$NullPointerException`) {
                }
            } catch (e: `Lists$ArrayOutOfBoundsException`) {
            }
            return result
        }

        @JvmStatic
        fun wrapAnnotations(lazyJavaResolverContext: d90, owner: nl.d_2): jl.e_2? {
            return try {
                jl.e_2(lazyJavaResolverContext, owner, false)
            } catch (e: `LazyJavaAnnotationsKt$Exception`) {
                null
            }
        }

        /**
         * Null arguments go to reportNull with indices 12 to 17, which throws before
         * overridingUtil is used. The return value of l is ignored; result is filled through the
         * hl.a_2 callback built from errorReporter, result and isStaticContext, in insertion
         * order.
         */
        @JvmStatic
        fun resolveOverridesInternal(
            name: wl.f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: xk.e_2?,
            errorReporter: jm.r_2?,
            overridingUtil: zl.m_2?,
            isStaticContext: Boolean,
        ): LinkedHashSet<*> {
            if (name == null) {
                reportNull(12)
            }
            if (membersFromSupertypes == null) {
                reportNull(13)
            }
            if (membersFromCurrent == null) {
                reportNull(14)
            }
            if (classDescriptor == null) {
                reportNull(15)
            }
            if (errorReporter == null) {
                reportNull(16)
            }
            if (overridingUtil == null) {
                reportNull(17)
            }
            val result: LinkedHashSet<Any?> = LinkedHashSet<Any?>()
            overridingUtil!!.l(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                hl.a_2(errorReporter, result, isStaticContext),
            )
            return result
        }

        /**
         * Checks its arguments under indices 0 to 5, so messages name
         * resolveOverridesForNonStaticMembers, then runs the shared resolution with
         * isStaticContext false.
         */
        @JvmStatic
        fun resolveOverridesNonStatic(
            name: wl.f_2?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: xk.e_2?,
            errorReporter: jm.r_2?,
            overridingUtil: zl.m_2?,
        ): LinkedHashSet<*> {
            if (name == null) {
                reportNull(0)
            }
            if (membersFromSupertypes == null) {
                reportNull(1)
            }
            if (membersFromCurrent == null) {
                reportNull(2)
            }
            if (classDescriptor == null) {
                reportNull(3)
            }
            if (errorReporter == null) {
                reportNull(4)
            }
            if (overridingUtil == null) {
                reportNull(5)
            }
            return resolveOverridesInternal(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        /**
         * Checks its arguments under indices 6, 7, 9, 10 and 11, so messages name
         * resolveOverridesForStaticMembers, then runs the shared resolution with isStaticContext
         * true. A null membersFromCurrent is caught there instead, under index 14.
         */
        @JvmStatic
        fun resolveOverridesStatic(
            name: wl.f_2?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: il.c_2?,
            errorReporter: jm.r_2?,
            overridingUtil: zl.m_2?,
        ): LinkedHashSet<*> {
            if (name == null) {
                reportNull(6)
            }
            if (membersFromSupertypes == null) {
                reportNull(7)
            }
            if (classDescriptor == null) {
                reportNull(9)
            }
            if (errorReporter == null) {
                reportNull(10)
            }
            if (overridingUtil == null) {
                reportNull(11)
            }
            return resolveOverridesInternal(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }

        // Reports a null argument or result of the override resolution helpers above.
        @JvmStatic
        fun reportNull(argumentIndex: Int) {
            try {
                // Index 18 describes a null return and uses a two-placeholder message (class,
                // method). Every other index describes a null argument with three placeholders
                // (parameter, class, method).
                val format = if (argumentIndex != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                else "@NotNull method %s.%s must not return null"
                val args = arrayOfNulls<Any>(if (argumentIndex != 18) 3 else 2)
                // Indices come in blocks of six per method: 0 to 5 non-static, 6 to 11 static, 12
                // to 17 the shared method, plus 19 and 20. Indices 0, 6, 12 and 19 fall to else
                // and name the parameter "name". Index 13 produces "Argument for @NotNull
                // parameter 'membersFromSupertypes' of
                // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
                // must not be null".
                when (argumentIndex) {
                    1, 7, 13 -> args[0] = "membersFromSupertypes"
                    2, 8, 14 -> args[0] = "membersFromCurrent"
                    3, 9, 15 -> args[0] = "classDescriptor"
                    4, 10, 16 -> args[0] = "errorReporter"
                    5, 11, 17 -> args[0] = "overridingUtil"
                    18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                    20 -> args[0] = "annotationClass"
                    else -> args[0] = "name"
                }
                if (argumentIndex != 18) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                } else {
                    args[1] = "resolveOverrides"
                }
                when (argumentIndex) {
                    6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                    12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                    18 -> {
                    }
                    19, 20 -> args[2] = "getAnnotationParameterByName"
                    else -> args[2] = "resolveOverridesForNonStaticMembers"
                }
                val message = String.format(format, *args)
                // Ends by throwing IllegalArgumentException for arguments and
                // IllegalStateException for index 18. The catch handles only its own exception
                // type, so callers do not go on with a null argument.
                throw if (argumentIndex != 18) IllegalArgumentException(message) else IllegalStateException(message)
            } catch (e: `DescriptorResolverUtils$ParseException`) {
                return
            }
        }

        /**
         * Binary search for position + 1 over the first F.size entries of segmented.G, which must
         * be sorted ascending. A hit returns its index; a miss yields -(insertion point) - 1,
         * which inv() turns back into the insertion point. The result is the index of the first
         * entry greater than position. With G = [10, 20, 30], position 9 gives 0, 14 and 19 give
         * 1, and 35 gives 3.
         */
        @JvmStatic
        fun findLineIndex(segmented: g0_2, position: Int): Int {
            val directory = segmented.G
            val target = position + 1
            val segmentCount = segmented.F.size
            var index = 0
            try {
                index = run search@{
                    var low = 0
                    var high = segmentCount - 1
                    while (low <= high) {
                        val mid = (low + high) ushr 1
                        val midValue = directory[mid]
                        if (midValue < target) {
                            low = mid + 1
                        } else if (midValue > target) {
                            high = mid - 1
                        } else {
                            return@search mid
                        }
                    }
                    -low - 1
                }
            } catch (e: `_SegmentedByteStringKt$ArrayOutOfBoundsException`) {
            }
            return if (index < 0) index.inv() else index
        }

        /**
         * When zzk is 4 and zzc is null, no intent is built. The callbacks on zzb and zzu run if
         * present, then w6.a_2.b receives a context, zza, zzi and zza's zzi. In every other case
         * m1_2.o starts an activity with this parcel wrapped in the intent.
         */
        @JvmStatic
        fun startAdOverlayActivity(context: Context, adOverlayInfoParcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            if (adOverlayInfoParcel.zzk == 4 && adOverlayInfoParcel.zzc == null) {
                if (adOverlayInfoParcel.zzb != null) {
                    adOverlayInfoParcel.zzb!!.onAdClicked()
                }
                if (adOverlayInfoParcel.zzu != null) {
                    adOverlayInfoParcel.zzu!!.zzdv()
                }
                val activityContext = adOverlayInfoParcel.zzd.zzj()
                val launcherInfo = adOverlayInfoParcel.zza
                // The context from zzd.zzj() replaces the passed context only when zza exists, its
                // zzj flag is true and that context is non-null.
                val shouldUseActivityContext = (launcherInfo != null && launcherInfo.zzj) && activityContext != null
                r_2.A.a
                w6.a_2.b(
                    if (shouldUseActivityContext) activityContext!! else context,
                    launcherInfo,
                    adOverlayInfoParcel.zzi,
                    if (launcherInfo != null) launcherInfo.zzi else null
                )
                return
            }

            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.zzm.isClientJar)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            // The parcel travels inside a one-entry Bundle stored under the same key as the extra.
            // The receiving side must read this exact key string twice, once for the extra and
            // once inside the Bundle.
            val params = Bundle(1)
            params.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", params)
            // Adds flag 0x10000000 only when the context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(0x10000000)
            }
            r_2.A.c
            m1_2.o(context, intent)
        }

        /**
         * Unlike in ensureJobActive, a missing element under h1_2 is an error here: it throws
         * IllegalStateException containing the context's text.
         */
        @JvmStatic
        fun currentJob(context: f_2): h1_2? {
            return try {
                context[h1_2] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
            } catch (e: `JobKt__JobKt$ArrayOutOfBoundsException`) {
                null
            }
        }

        /**
         * Only Double and Long keep their types under key "value". Everything else, Int and
         * Boolean included, is stored as toString(), so Int 5 becomes the string "5".
         */
        @JvmStatic
        fun putValue(bundle: Bundle, value: Any) {
            try {
                when (value) {
                    is Double -> bundle.putDouble("value", value)
                    is Long -> bundle.putLong("value", value)
                    else -> bundle.putString("value", value.toString())
                }
            } catch (e: `zzgz$IOException`) {
            }
        }

        /**
         * The identity check handles the same-instance case first. == then deals with nulls, so
         * two nulls are equal and a single null is not.
         */
        @JvmStatic
        fun stringsEqual(s1: String?, s2: String?): Boolean = if (s1 === s2) true else s1 == s2

        /**
         * Backgrounds that are not ba.f_2 are left untouched without error.
         */
        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background = view.background
            if (background is ba.f_2) {
                background.n(elevation)
            }
        }

        /**
         * Only a ba.f_2 background is updated, through updateShapeElevation.
         */
        @JvmStatic
        fun updateElevation(view: View) {
            val background = view.background
            if (background is ba.f_2) {
                updateShapeElevation(view, background)
            }
        }

        @JvmStatic
        fun createJob(): j1_2? {
            return try {
                j1_2(null)
            } catch (e: `JobKt__JobKt$ArrayOutOfBoundsException`) {
                null
            } catch (e: `JobKt$Exception`) {
                null
            }
        }

        // Modular exponentiation by squaring.
        @JvmStatic
        fun powMod(exponent: Int, base: Long): Long {
            // exponent must be at least 1, since 0 or a negative value never reaches this base
            // case. base should already be below DATA_MODULUS so that base * base cannot overflow.
            // For exponent 5 the call is odd, giving powMod(2, b^2) times b; powMod(2, b^2) is
            // powMod(1, b^4) = b^4, so the result is b^5, reduced at each step.
            if (exponent == 1) {
                return base
            }
            val half = exponent shr 1
            val squared = base * base % DATA_MODULUS
            if ((exponent and 1) == 0) {
                return powMod(half, squared) % DATA_MODULUS
            }
            return powMod(half, squared) % DATA_MODULUS * base % DATA_MODULUS
        }

        // Rolling hash over the first numStrings strings.
        @JvmStatic
        fun hashStrings(values: Array<String?>, numStrings: Int): Long {
            // Each string's gf_2.a value is offset by Int.MAX_VALUE and reduced, and the hash is
            // updated as hash * DATA_MULTIPLIER + value, all modulo DATA_MODULUS. For two strings
            // the result is (v0 * DATA_MULTIPLIER + v1) mod DATA_MODULUS. values[0] is read even
            // when numStrings is 0, so values must hold at least max(1, numStrings) entries.
            var hash = (gf_2.a(values[0]) + Int.MAX_VALUE.toLong()) % DATA_MODULUS
            for (i in 1 until numStrings) {
                hash = ((hash * DATA_MULTIPLIER) % DATA_MODULUS +
                        (gf_2.a(values[i]) + Int.MAX_VALUE.toLong()) % DATA_MODULUS) %
                        DATA_MODULUS
            }
            return hash
        }

        /**
         * Joins numWords words starting at index start with single spaces, so words [a, b, c, d]
         * with start 1 and numWords 2 give "b c". The last word is appended after the loop, so no
         * trailing space appears. An array that is too short is logged through e20.d and produces
         * an empty string instead of an exception.
         */
        @JvmStatic
        fun buildShingle(words: Array<String?>, start: Int, numWords: Int): String {
            if (words.size < start + numWords) {
                e20.d("Unable to construct shingle")
                return ""
            }
            val builder = StringBuilder()
            val limit = start + numWords - 1
            for (i in start until limit) {
                builder.append(words[i]).append(' ')
            }
            builder.append(words[limit])
            return builder.toString()
        }

        /**
         * The flag from nl_2.a.d() is read on every call, and the message goes to e20.b only when
         * it is true.
         */
        @JvmStatic
        fun logIfDebugEnabled(message: String) {
            if (nl_2.a.d() as Boolean) {
                e20.b(message)
            }
        }

        /**
         * The application from s_2.U must be an hh.b_2. Otherwise an IllegalArgumentException
         * naming its class is thrown, since neither surrounding catch handles that type. For an
         * hh.b_2 application, the result of its b() is returned.
         */
        @JvmStatic
        fun getEntryPointComponent(context: Context): Any? {
            return try {
                val application = s_2.U(context.applicationContext)
                val hasComponentManager = application is hh.b_2
                val args = arrayOf<Any?>(application.javaClass)
                if (!hasComponentManager) {
                    try {
                        throw IllegalArgumentException(
                            String.format(
                                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                                *args
                            )
                        )
                    } catch (e: `Preconditions$Exception`) {
                    }
                }
                (application as hh.b_2).b()
            } catch (e: `BroadcastReceiverComponentManager$ArrayOutOfBoundsException`) {
                null
            }
        }

        /**
         * The layout is the long-form header and the element count, then for each element either 0
         * for null or a length-prefixed payload from writeNestedParcelable with flags 0. Every
         * element must be Parcelable, or the cast throws partway through the section.
         */
        @JvmStatic
        fun writeParcelableList(
            out: Parcel,
            position: Int,
            list: List<*>?
        ) {
            if (list == null) return
            val start = beginParcelSection(out, position)
            val count = list.size
            out.writeInt(count)
            for (i in 0 until count) {
                val parcelable = list[i] as Parcelable?
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    writeNestedParcelable(out, parcelable, 0)
                }
            }
            finishParcelSection(out, start)
        }

        /**
         * Writes a placeholder int and the payload, then seeks back and overwrites the placeholder
         * with the payload's byte count before returning to the end. A 24-byte payload starting at
         * offset 40 leaves 24 at offset 36. Callers write the 0 for null elements themselves.
         */
        @JvmStatic
        fun writeNestedParcelable(
            out: Parcel,
            parcelable: Parcelable,
            callFlags: Int
        ) {
            try {
                val lengthPos = out.dataPosition()
                out.writeInt(1)
                val startPos = out.dataPosition()
                parcelable.writeToParcel(out, callFlags)
                val endPos = out.dataPosition()
                out.setDataPosition(lengthPos)
                out.writeInt(endPos - startPos)
                out.setDataPosition(endPos)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Acts only when A.b exists and its a flag is set. The elevation is the sum of
         * getElevation over every View ancestor, excluding the view itself; a parent that is not a
         * View ends the walk. State m is updated and t() is called only when the sum differs from
         * the stored value.
         */
        @JvmStatic
        fun updateShapeElevation(view: View, materialShapeDrawable: ba.f_2) {
            val elevationOverlay = materialShapeDrawable.A.b
            if (elevationOverlay != null && elevationOverlay.a) {
                var elevation = 0.0f
                try {
                    var parentElevation = 0.0f
                    var parent = view.parent
                    while (parent is View) {
                        parentElevation += ViewCompat.getElevation(parent)
                        parent = parent.parent
                    }
                    elevation = parentElevation
                } catch (e: `ViewUtils$ArrayOutOfBoundsException`) {
                }
                val state = materialShapeDrawable.A
                if (state.m != elevation) {
                    state.m = elevation
                    materialShapeDrawable.t()
                }
            }
        }

        @JvmStatic
        fun writeStringList(out: Parcel, position: Int, list: List<String>?) {
            if (list == null) return
            try {
                val start = beginParcelSection(out, position)
                out.writeStringList(list)
                finishParcelSection(out, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Subtracts n from the counter unless it holds Long.MAX_VALUE, which is left unchanged. A
         * negative result is reported through ni.a_2.c with an IllegalStateException built from
         * "More produced than requested: " and the deficit, then stored as 0; 3 minus 5 reports -2
         * and stores 0. A failed compareAndSet retries from a fresh read and may report again.
         */
        @JvmStatic
        fun addCapped(requestCount: AtomicLong, n: Long) {
            var k: Long
            var u: Long
            while (true) {
                k = requestCount.get()
                if (k == Long.MAX_VALUE) {
                    break
                }
                u = k - n
                if (u < 0) {
                    ni.a_2.c(IllegalStateException(a0_2.a("More produced than requested: ", u)))
                    u = 0
                }
                if (requestCount.compareAndSet(k, u)) {
                    break
                }
            }
        }

        /**
         * Uses the same layout as writeParcelableList, except that callFlags reach every element's
         * writeToParcel and no cast is needed.
         */
        @JvmStatic
        fun writeParcelableArray(
            out: Parcel,
            position: Int,
            array: Array<out Parcelable?>?,
            callFlags: Int
        ) {
            if (array == null) return
            val start = beginParcelSection(out, position)
            val count = array.size
            out.writeInt(count)
            for (i in 0 until count) {
                val parcelable = array[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    writeNestedParcelable(out, parcelable, callFlags)
                }
            }
            finishParcelSection(out, start)
        }

        /**
         * Parcel.writeStringArray writes its own count and each entry, null entries included,
         * inside the section.
         */
        @JvmStatic
        fun writeStringArray(out: Parcel, position: Int, array: Array<String?>?) {
            if (array == null) return
            try {
                val start = beginParcelSection(out, position)
                out.writeStringArray(array)
                finishParcelSection(out, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * Writes the count and then raw 8-byte longs, with no per-element null marker. A null
         * element throws at !! before finishParcelSection runs.
         */
        @JvmStatic
        fun writeLongList(out: Parcel, position: Int, list: List<Long?>?) {
            if (list == null) return
            try {
                val start = beginParcelSection(out, position)
                val count = list.size
                out.writeInt(count)
                for (i in 0 until count) {
                    out.writeLong(list[i]!!)
                }
                finishParcelSection(out, start)
            } catch (e: `SafeParcelWriter$ArrayOutOfBoundsException`) {
            }
        }

        /**
         * The new jf_2 is added unless it is already present, or the queue already holds k entries
         * and its head has a larger c than attackedValue or a larger a than recvId. After adding,
         * the head is polled if the size exceeds k, and jf_2's ordering decides which entry sits
         * at the head. With k of 2 and a head of c 5 and a 10, value 3 with id 20 is skipped, and
         * so is value 7 with id 5.
         */
        @JvmStatic
        fun offerTopK(
            k: Int,
            recvId: Long,
            victimId: String?,
            attackedValue: Int,
            topK: PriorityQueue<jf_2>
        ) {
            val attacked = jf_2(
                attackedValue,
                recvId,
                victimId
            )
            if ((topK.size != k || !(topK.peek().c > attackedValue || topK.peek().a > recvId)) && !topK.contains(
                    attacked
                )
            ) {
                topK.add(attacked)
                if (topK.size > k) {
                    topK.poll()
                }
            }
        }

        @JvmStatic
        fun serializerForType(module: android.support.v4.media.a_2, type: Type): `in`.b_2<Any?>? {
            return try {
                com.bumptech.glide.manager.c_2.m0(module, type)
            } catch (e: `SerializersKt$NullPointerException`) {
                null
            }
        }

        /**
         * Tries f.a_2.i(module, type, true) first, and only when that gives null falls back to
         * f.a_2.g applied to ln.a1_2.c(type).
         */
        @JvmStatic
        fun serializerOrNull(module: android.support.v4.media.a_2, type: ok.m_2): `in`.b_2<Any?>? {
            return try {
                f.a_2.i(module, type, true) ?: f.a_2.g(ln.a1_2.c(type))
            } catch (e: `SerializersKt__SerializersKt$NullPointerException`) {
                null
            } catch (e: `SerializersKt$NullPointerException`) {
                null
            }
        }

        @JvmStatic
        fun findSerializerOrNull(module: android.support.v4.media.a_2, type: Type): `in`.b_2<Any?>? {
            return try {
                com.bumptech.glide.manager.c_2.n0(module, type, false)
            } catch (e: `SerializersKt__SerializersJvmKt$IOException`) {
                null
            } catch (e: `SerializersKt$NullPointerException`) {
                null
            }
        }

        /**
         * Throws the s_2.j result, whose message depends on whether a discriminator was read. "x"
         * gives "Polymorphic serializer was not found for class discriminator 'x'", and null gives
         * the "missing class discriminator ('null')" form; the JSON text and -1 go along with it.
         */
        @JvmStatic
        fun throwSubtypeNotRegistered(discriminatorValue: String?, jsonObject: mn.r_2) {
            try {
                throw s_2.j(
                    -1,
                    "Polymorphic serializer was not found for " +
                            (if (discriminatorValue == null) "missing class discriminator ('null')"
                            else "class discriminator '$discriminatorValue'"),
                    jsonObject.toString()
                )
            } catch (e: `PolymorphicKt$Exception`) {
                return
            }
        }

        /**
         * When deserializer is not an ln.b_2, or decoder.d0().a.i is true, it simply calls
         * deserializer.c. Otherwise the current element must be an mn.r_2, and the key from
         * findDiscriminator gives the type name. decoder.a().K0 picks a deserializer from that
         * name and polymorphic.f(). An nn.m_2 built over the same object then decodes it with that
         * deserializer and the discriminator key.
         */
        @JvmStatic
        fun decodeSerializableValuePolymorphic(decoder: mn.g_2, deserializer: `in`.a_2<*>): Any? {
            try {
                var result: Any? = null
                if (deserializer !is ln.b_2<*> || decoder.d0().a.i) {
                    return deserializer.c(decoder)
                }
                val element = decoder.C()
                val descriptor = deserializer.a()
                if (element !is mn.r_2) {
                    throw s_2.m(
                        "Expected " + h0_2.a(mn.r_2::class.java) + " as the serialized body of " + descriptor.l() +
                                ", but had " + h0_2.a(element.javaClass), -1
                    )
                }
                val jsonObject = element
                val discriminator = findDiscriminator(deserializer.a(), decoder.d0())
                val typeElement = jsonObject[discriminator]
                // A missing discriminator key leaves type null, which still goes to K0. If no
                // deserializer comes back, the error uses the "missing class discriminator"
                // message.
                val type: String? = if (typeElement != null) {
                    f.a_2.f(typeElement).e()
                } else {
                    null
                }
                val polymorphic = deserializer as ln.b_2<*>
                var actualDeserializer: `in`.a_2<Any?>? = null
                try {
                    actualDeserializer = decoder.a().K0(type, polymorphic.f()) as `in`.a_2<Any?>?
                } catch (e: `AbstractPolymorphicSerializer$NullPointerException`) {
                }
                if (actualDeserializer == null) {
                    throwSubtypeNotRegistered(type, jsonObject)
                    // Guarantees that execution never continues with a null deserializer, even if
                    // throwSubtypeNotRegistered returns normally.
                    throw IllegalStateException()
                }
                val json = decoder.d0()
                try {
                    result = nn.m_2(json, jsonObject, discriminator!!, actualDeserializer.a()).r(actualDeserializer)
                } catch (e: `TreeJsonDecoderKt$IOException`) {
                }
                return result
            } catch (e: `PolymorphicKt$Exception`) {
                return null
            }
        }

        /**
         * The completer and future are linked to each other before p1.a_2(completer, deferred) is
         * attached as the deferred's completion handler. completer.a starts as a class object and
         * becomes the tag "Deferred.asListenableFuture" after registration. If registration
         * throws, future.B.s(e) receives the exception and the future is still returned.
         */
        @JvmStatic
        fun asListenableFuture(deferred: zm.h0_2<*>): s.d_2<Any?>? {
            val completer: s.b_2<Any?>
            val future: s.d_2<Any?>
            var tag: String?
            try {
                completer = s.b_2()
                future = s.d_2(completer)
                completer.b = future
                completer.a = m1.e_2::class.java
                tag = null
            } catch (e: `CoroutineAdapterKt$ArrayOutOfBoundsException`) {
                return null
            }
            try {
                try {
                    deferred.invokeOnCompletion(p1.a_2(completer, deferred))
                    tag = "Deferred.asListenableFuture"
                } catch (e: `CoroutineAdapterKt$ArrayOutOfBoundsException`) {
                }
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                try {
                    try {
                        future.B.s(e)
                    } catch (e2: `CallbackToFutureAdapter$ArrayOutOfBoundsException`) {
                    }
                } catch (e2: `CoroutineAdapterKt$ArrayOutOfBoundsException`) {
                    return null
                }
            }
            return future
        }

        /**
         * Reads the input in 2048-byte chunks into a fixed output of decompressedSize bytes. It
         * stops when the inflater finishes, needs a dictionary, or compressedSize bytes have been
         * consumed. Each of these throws IllegalStateException: stream end before that point, a
         * DataFormatException, a consumed total other than compressedSize, or an unfinished
         * inflater. Nothing is written past decompressedSize, so an underestimate leaves the
         * inflater unfinished and fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflateStream(
            inputStream: FileInputStream,
            compressedSize: Int,
            decompressedSize: Int
        ): ByteArray {
            val inflater = Inflater()
            try {
                val output = ByteArray(decompressedSize)
                val input = ByteArray(2048)
                var inputPosition = 0
                var outputPosition = 0
                while (!inflater.finished() && !inflater.needsDictionary() && inputPosition < compressedSize) {
                    val read: Int = inputStream.read(input)
                    if (read < 0) {
                        throw illegalState("Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected " + compressedSize + " bytes")!!
                    }
                    inflater.setInput(input, 0, read)
                    try {
                        outputPosition += inflater.inflate(output, outputPosition,
                            decompressedSize - outputPosition
                        )
                    } catch (e: DataFormatException) {
                        throw illegalState(e.message)!!
                    }
                    inputPosition += read
                }
                if (inputPosition != compressedSize) {
                    throw illegalState(
                        "Didn\'t read enough bytes during decompression. " +
                                "expected=" + compressedSize + " actual=" + inputPosition
                    )!!
                }
                if (!inflater.finished()) {
                    throw illegalState("Inflater did not finish")!!
                }
                return output
            } finally {
                // end() releases the inflater's native memory on every exit path, including each
                // throw above.
                inflater.end()
            }
        }

        /**
         * use{} closes the DeflaterOutputStream, which finishes the compressed data, before
         * toByteArray reads it. A Deflater passed in by the caller is not ended by that close,
         * hence the end() in finally.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deflate(inputByteArray: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            return try {
                val outputStream = ByteArrayOutputStream()
                DeflaterOutputStream(outputStream, deflater).use { it.write(inputByteArray) }
                outputStream.toByteArray()
            } finally {
                deflater.end()
            }
        }

        /**
         * Reads the annotation's type through the java.lang.annotation.Annotation view and
         * converts it with getKotlinClass.
         */
        @JvmStatic
        fun annotationClass(annotation: Annotation): ok.c_2<*>? {
            return try {
                val type = (annotation as java.lang.annotation.Annotation).annotationType()
                getKotlinClass(type) as ok.c_2<*>
            } catch (e: `JvmClassMappingKt$IOException`) {
                null
            }
        }

        @JvmStatic
        fun getKotlinClass(type: Class<*>): ok.c_2<*>? {
            return try {
                h0_2.a(type)
            } catch (e: `JvmClassMappingKt$IOException`) {
                null
            }
        }

        /**
         * Boxed wrapper classes map to their primitive class, so java.lang.Integer becomes int,
         * and primitive classes are returned as they are. Any other class, String for example,
         * gives null. kClass must be an ik.f_2, or the cast throws.
         */
        @JvmStatic
        fun getPrimitiveType(kClass: ok.c_2<*>): Class<*>? {
            val jClass =
                (kClass as ik.f_2).jClass

            if (jClass.isPrimitive) {
                return jClass
            }

            val result = when (jClass.name) {
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> return null
            }

            return result
        }

        /**
         * The reverse of getPrimitiveType: int maps to java.lang.Integer and void to
         * java.lang.Void, while non-primitive classes come back unchanged.
         */
        @JvmStatic
        fun getJavaObjectType(kClass: ok.c_2<*>): Class<*>? {
            return try {
                val jClass = (kClass as ik.f_2).jClass
                if (!jClass.isPrimitive) return jClass
                when (jClass.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> jClass
                }
            } catch (e: `JvmClassMappingKt$IOException`) {
                null
            }
        }

        @JvmStatic
        fun getJavaClass(kClass: ok.c_2<*>): Class<*>? {
            return try {
                (kClass as ik.f_2).jClass
            } catch (e: `JvmClassMappingKt$IOException`) {
                null
            }
        }

        @JvmStatic
        fun getClassId(nameResolver: tl.c_2, index: Int): wl.b_2? {
            return try {
                wl.b_2.f(nameResolver.a(index), nameResolver.b(index))
            } catch (e: `NameResolverUtilKt$ArrayOutOfBoundsException`) {
                null
            }
        }

        @JvmStatic
        fun getName(nameResolver: tl.c_2, index: Int): wl.f_2? {
            return try {
                wl.f_2.n(nameResolver.getString(index))
            } catch (e: `NameResolverUtilKt$ArrayOutOfBoundsException`) {
                null
            }
        }

        /**
         * Builds a wd0 result from primitiveSet. Its e becomes the annotations, each sr1 across
         * every list in map a becomes one cy1 entry, and the primary's e becomes the primary key
         * id when c is set. Each builder step first checks that builder.A is non-null and throws
         * with a message about build() otherwise. A GeneralSecurityException from b() is rethrown
         * as IllegalStateException.
         */
        @JvmStatic
        fun toMonitoringKeysetInfo(primitiveSet: vh1): dy1 {
            val builder = wd0()
            val annotations = primitiveSet.e as ay1
            if ((builder.A as ArrayList<*>?) == null) {
                throw IllegalStateException("setAnnotations cannot be called after build()")
            }
            builder.B = annotations
            val iterator = (primitiveSet.a as ConcurrentMap<*, *>).values.iterator()
            while (iterator.hasNext()) {
                for (entry in iterator.next() as List<sr1>) {
                    // Only h values 3, 4 and 5 are accepted, mapping to hr1.b, hr1.c and hr1.d;
                    // any other value throws "Unknown key status".
                    val status = when (entry.h - 2) {
                        1 -> hr1.b
                        2 -> hr1.c
                        3 -> hr1.d
                        else -> throw IllegalStateException("Unknown key status")
                    }
                    var typeUrl = entry.f
                    // The prefix is 34 characters long, so substring(34) removes exactly it: the
                    // prefix followed by "X" becomes "X". URLs without the prefix are kept whole.
                    if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                        typeUrl = typeUrl.substring(34)
                    }
                    val outputPrefix = entry.d.name
                    val entries = builder.A as ArrayList<Any?>?
                        ?: throw IllegalStateException("addEntry cannot be called after build()")
                    entries.add(cy1(status, entry.e, typeUrl, outputPrefix))
                }
            }
            val primary = primitiveSet.c as sr1?
            if (primary != null) {
                val keyId = primary.e
                if ((builder.A as ArrayList<*>?) == null) {
                    throw IllegalStateException("setPrimaryKeyId cannot be called after build()")
                }
                builder.C = keyId
            }
            try {
                return builder.b()
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        /**
         * 0 gives ba.i_2 and 1 gives ba.d_2. Any other value goes to createDefaultCornerTreatment,
         * which also builds a ba.i_2, so 0 and unknown values give the same type.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): x7.a_2? {
            return try {
                when (cornerFamily) {
                    0 -> ba.i_2()
                    1 -> ba.d_2()
                    else -> createDefaultCornerTreatment()
                }
            } catch (e: `MaterialShapeUtils$ParseException`) {
                null
            }
        }

        @JvmStatic
        fun createDefaultCornerTreatment(): ba.i_2? {
            return try {
                ba.i_2()
            } catch (e: `MaterialShapeUtils$ParseException`) {
                null
            }
        }

        @JvmStatic
        fun createDefaultEdgeTreatment(): ba.e_2? {
            return try {
                ba.e_2()
            } catch (e: `MaterialShapeUtils$ParseException`) {
                null
            }
        }

        /**
         * The java.lang.Integer constructor allocates a new object on each call, so two results
         * for the same value are equal but not identical; boxLong behaves the same way.
         */
        @JvmStatic
        fun boxInt(value: Int): Int? {
            return try {
                java.lang.Integer(value) as Int?
            } catch (e: `Boxing$ParseException`) {
                null
            }
        }

        @JvmStatic
        fun boxLong(value: Long): Long? {
            return try {
                java.lang.Long(value) as Long?
            } catch (e: `Boxing$ParseException`) {
                null
            }
        }

        /**
         * Maps 0 to 13 to the next number, so 13 gives 14. Values of 14 and above, and every
         * negative value, give 0.
         */
        @JvmStatic
        fun plusOne(pos: Int): Int {
            return when (pos) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }

        @JvmStatic
        fun to(first: Any?, second: Any?): vj.k_2<Any?, Any?>? {
            return try {
                vj.k_2(first, second)
            } catch (e: `TuplesKt$NullPointerException`) {
                null
            }
        }

        /**
         * A missing key or a null value returns defaultValue. A stored value is returned only when
         * expectedClass is assignable from its runtime class. Bundle values come back boxed, so
         * expectedClass must be a boxed class such as java.lang.Long. A mismatch throws
         * IllegalStateException: expecting java.lang.Long but finding a String gives "... 'x'
         * expected [java.lang.Long] but was [java.lang.String]".
         */
        @JvmStatic
        fun getBundleValue(bundle: Bundle, str: String, expectedClass: Class<*>, defaultValue: Any?): Any? {
            return try {
                val it = bundle.get(str)
                if (it == null) {
                    return defaultValue
                }
                if (expectedClass.isAssignableFrom(it.javaClass)) {
                    return it
                }
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        str, expectedClass.canonicalName, it.javaClass.canonicalName
                    )
                )
            } catch (e: `zzgz$IOException`) {
                null
            }
        }
    }

    override fun a_7(): i2_2? {
        return null
    }

    /**
     * data must be a ByteBuffer. When d5.a_2.e writes it to file, true is returned. An IOException
     * is logged under tag ByteBufferEncoder when Log.isLoggable allows it, and false is returned.
     */
    override fun c(data: Any, file: File, options: i4.g_2): Boolean {
        try {
            val buffer = data as ByteBuffer
            try {
                d5.a_2.e(buffer, file)
                return true
            } catch (e: IOException) {
                if (Log.isLoggable("ByteBufferEncoder", 3)) {
                    Log.d("ByteBufferEncoder", "Failed to write data", e)
                }
            }
        } catch (e: `ByteBufferEncoder$ParseException`) {
        }
        return false
    }

    override fun d(): Boolean {
        return try {
            r3.i_2.a.a()
        } catch (e: `LimitedFileDescriptorHardwareBitmapService$ParseException`) {
            false
        }
    }

    /**
     * True only when both width and height exceed 100, so exactly 100 fails. A dimension that is
     * not an n3.b_2.a_2 counts as Int.MAX_VALUE and so passes. 200 by 50 gives false, and 200 by a
     * height of another type gives true.
     */
    override fun e(size: n3.h_2): Boolean {
        val width = size.a
        if ((if (width is n3.b_2.a_2) width.a else Int.MAX_VALUE) > 100) {
            val height = size.b
            if ((if (height is n3.b_2.a_2) height.a else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    /**
     * o must be a JSONObject. It is logged through AdLog.logVerbose, pretty-printed with an indent
     * of 2, and returned unchanged; toString(2) can raise the declared JSONException.
     */
    @Throws(JSONException::class)
    override fun f(o: Any?): Any? {
        val signals = o as JSONObject
        AdLog.logVerbose("GMS AdRequest Signals: ")
        AdLog.logVerbose(signals.toString(2))
        return signals
    }

    /**
     * Accepts only templates whose C() type URL is the XChaCha20Poly1305 key URL, and throws
     * IllegalArgumentException otherwise. The B() bytes are parsed into u02, with an IOException
     * rethrown as GeneralSecurityException, and only a w() of 0 passes. The variant from
     * ou1.a(A()) becomes the nu1 result.
     */
    @Throws(GeneralSecurityException::class)
    override fun i(serialization: lw1): rr1 {
        ou1.a
        val keyTemplate = serialization.b
        if (keyTemplate.C() != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException(
                "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: " + keyTemplate.C()
            )
        }
        val format: u02
        try {
            format = u02.z(keyTemplate.B(), k22.c)
        } catch (e: IOException) {
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e)
        }
        if (format.w() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        val variant = ou1.a(keyTemplate.A())
        return nu1(variant)
    }

    override fun j(task: x8.g_2<*>): Any? {
        return null
    }

    /**
     * Converts du1 parameters into a yz1 template with the KMS key type URL, an l02 format
     * carrying the key URI from a, and output prefix RAW, all wrapped by lw1.a. Any other rr1
     * fails at the cast.
     */
    override fun k(parameters: rr1): lw1 {
        val kmsParameters = parameters as du1
        eu1.a
        val templateBuilder = yz1.w()
        templateBuilder.k("type.googleapis.com/google.crypto.tink.KmsAeadKey")
        val formatBuilder = l02.w()
        val keyUri = kmsParameters.a
        formatBuilder.i()
        l02.B(formatBuilder.B as l02, keyUri)
        templateBuilder.l((formatBuilder.f() as l02).a())
        templateBuilder.j(q02.RAW)
        return lw1.a(templateBuilder.f() as yz1)
    }

    /**
     * o must be a tf0; b() is called on it.
     */
    override fun f_6(o: Any?) {
        (o as tf0).b()
    }
}
