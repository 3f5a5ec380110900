/*
 * Retrofit converter factory: for each request or response type Retrofit asks about, it resolves a
 * kotlinx serializer from the provider's format module and wraps it in SerializingConverter or
 * DeserializingConverter. Both converters share the one provider, and contentType labels request
 * bodies only.
 */
package app.retrofit

import com.jakewharton.retrofit2.converter.kotlinx.serialization.`Factory$NullPointerException` as NullPointerException
import com.jakewharton.retrofit2.converter.kotlinx.serialization.`Serializer$IOException` as IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class KotlinxConverterFactory(
  private val contentType: MediaType,
  serializer: SerializationProvider.Default
) : Converter.Factory() {

  private val serializer: SerializationProvider = serializer

    override fun requestBodyConverter(
      type: Type,
      parameterAnnotations: Array<out Annotation>,
      methodAnnotations: Array<out Annotation>,
      retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
      try {
        var serlzToType: KSerializer<Any>? = null
        try {
          val serlz = serializer.format
          // serializer(type) resolves from the reflective Type, generic arguments included, using
          // the module's registered serializers.
          serlzToType = serlz.serializersModule.serializer(type)
        } catch (e: IOException) {
        }
        return SerializingConverter(contentType, serlzToType!!, serializer)
      } catch (e: NullPointerException) {
        // A null result tells Retrofit to try the next converter factory for this type.
        return null
      }
    }
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? {
    try {
      var serlzToType: KSerializer<Any>? = null
      try {
        val serlz = serializer.format
        serlzToType = serlz.serializersModule.serializer(type)
      } catch (e: IOException) {
      }
      return DeserializingConverter(serlzToType!!, serializer)
    } catch (e: NullPointerException) {
      return null
    }
  }
}
