/*
 * Wraps one untyped value, and each method that reads it casts it to the type that method needs,
 * so a wrong type throws ClassCastException. The list constructors pair with add, addAll, size and
 * toArray to collect items. The other constructors store objects used by the interface overrides,
 * settings parsing, trim paths and scheduler checks. Several overrides throw NullPointerException
 * unconditionally.
 */
package wrappers

import android.content.Context
import android.graphics.Path
import com.google.android.gms.internal.ads.up1
import com.google.android.gms.internal.ads.w60
import e4.h_2
import java.util.Collections
import mb.f_2
import mb.a_2
import mb.i_2
import cb.d_2
import org.json.JSONException
import org.json.JSONObject
import app.measurement.f5_2
import app.measurement.s3_2
import app.measurement.s4_2
import app.measurement.u4_2
import wrappers.u_2
import zm.d0_2

public open class CollectionWrapper : w60, up1, f5_2 {
    @JvmField
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(state: u4_2) {
        q7.n_2.i(state)
        value = state
    }

    /**
     * marker is never read; with kind 8, add, size and toArray throw ClassCastException, because
     * they cast to ArrayList.
     */
    constructor(kind: Int, marker: Int) {
        // Kind 8 is backed by an ordered set, every other kind by a list.
        value = if (kind != 8) ArrayList<Any?>() else LinkedHashSet<Any?>()
    }

    constructor(capacity: Int) {
        value = ArrayList<Any?>(capacity)
    }

    override fun X(): v7.c_2 {
        throw NullPointerException()
    }

    override fun a_6(): oa.c_2 {
        val loader = value as d7.c_2
        return loader.N4(loader.C, null, o6.b_2.BANNER.name, null, null).b()
    }

    override fun b(): d0_2 {
        throw NullPointerException()
    }

    fun add(item: Any?) {
        (value as ArrayList<Any?>).add(item)
    }

    /**
     * A null argument adds nothing. An empty array adds nothing, and other arrays grow capacity
     * once and then add in bulk. Any other type throws UnsupportedOperationException; for example,
     * arrayOf(1, 2) on an empty list gives [1, 2].
     */
    fun addAll(obj: Any?) {
        if (obj == null) {
            return
        }
        value as ArrayList<Any?>
        when (obj) {
            is Array<*> -> if (obj.isNotEmpty()) {
                value.ensureCapacity(value.size + obj.size)
                Collections.addAll(value, *obj)
            }
            is Collection<*> -> value.addAll(obj as Collection<Any>)
            is Iterable<*> -> for (item in obj) {
                value.add(item)
            }
            is Iterator<*> -> value.addAll(obj.asSequence().toList())
            else -> throw UnsupportedOperationException("Don't know how to spread ${obj.javaClass}")
        }
    }

    /**
     * Null entries and entries whose a flag is set are skipped; d and e are divided by 100 and f
     * by 360, so 50, 100 and 90 become 0.5, 1.0 and 0.25.
     */
    fun applyTrimPaths(path: Path) {
        val contents = value as List<*>
        var index = contents.size
        // Trims are applied from the last content to the first.
        while (--index >= 0) {
            val content = contents[index] as u_2?
            if (content != null && !content.a) {
                h_2.a(path, content.d.l() / 100.0f, content.e.l() / 100.0f, content.f.l() / 360.0f)
            }
        }
    }

    override fun f0(): Context {
        throw NullPointerException()
    }

    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): mb.b_2 {
        val settingsVersion = obj.getInt("settings_version")
        val settingsTransform: f_2 = if (settingsVersion != 3) {
            d_2.a.c("Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.", null)
            a_2()
        } else {
            i_2()
        }
        return settingsTransform.a(value as b4.b_2, obj)
    }

    override fun g0(): s3_2 {
        throw NullPointerException()
    }

    fun size(): Int {
        return (value as ArrayList<*>).size
    }

    override fun h0(): s4_2 {
        throw NullPointerException()
    }

    override fun i(text: String?, code: Int, extra: String?, flag: Boolean) {
        // All four parameters are ignored; only a non-null D listener is notified.
        val listener = (value as w6.n_2).D
        listener?.d0()
    }

    fun toArray(array: Array<Any?>): Array<Any?> {
        return (value as ArrayList<*>).toArray(array)
    }

    /**
     * Requires the value to be a u4_2, as stored by the state constructor.
     */
    open fun checkScheduler() {
        (value as u4_2).h0().k()
    }
}
