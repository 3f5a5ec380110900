/*
 * Retrofit request converter that encodes a value into a body with the content type given at
 * construction, through the shared SerializationProvider.
 */
package app.retrofit

import com.jakewharton.retrofit2.converter.kotlinx.serialization.`SerializationStrategyConverter$IOException` as IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class SerializingConverter<T>(
    private val contentType: MediaType,
    saver: KSerializer<T>,
    private val serializer: SerializationProvider,
) : Converter<T, RequestBody> {

    /**
     * Only the encoding side of the given KSerializer is kept for convert.
     */
    private val saver: SerializationStrategy<T> = saver

    override fun convert(value: T): RequestBody? =
        try {
            serializer.toRequestBody(contentType, saver, value)
        } catch (e: IOException) {
            null
        }
}
