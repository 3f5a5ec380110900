// Stand-in for kotlinx-serialization-json's renamed JsonTreeDecoder (internal to the library): it
// decodes a JSON object with a deserializer; the class discriminator is left out of the object.
package nn

import kotlinx.serialization.json.JsonObject

class m_2(
    private val json: mn.a_2,
    private val value: JsonObject,
    private val discriminator: String,
    private val descriptor: jn.e_2,
) {
    fun <T> r(deserializer: `in`.a_2<T>): T {
        val served = deserializer as? `in`.Served<T>
            ?: throw IllegalArgumentException("Not a served deserializer: $deserializer")
        return json.json.decodeFromJsonElement(served.serializer, JsonObject(value - discriminator))
    }
}
