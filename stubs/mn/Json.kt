// Stand-in for kotlinx-serialization-json's renamed Json (a_2), JsonDecoder (g_2), JsonObject (r_2)
// and JsonClassDiscriminator (e_2). r_2 and e_2 are the real classes; a_2 wraps a real Json and
// gives its configuration under the short names (j: class discriminator, i: array polymorphism).
package mn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

typealias r_2 = kotlinx.serialization.json.JsonObject
typealias e_2 = kotlinx.serialization.json.JsonClassDiscriminator

class a_2(@JvmField val json: Json) {
    @JvmField
    val a = Configuration(json.configuration.classDiscriminator, json.configuration.useArrayPolymorphism)

    class Configuration(@JvmField val j: String, @JvmField val i: Boolean)
}

/** A decoder of JSON: d0() its Json, C() the next element, a() its serializers module. */
interface g_2 {
    fun d0(): a_2
    fun C(): JsonElement
    fun a(): android.support.v4.media.a_2
}
