/*
 * Retrofit response converter that hands the body and a stored kotlinx decoding strategy to the
 * shared SerializationProvider.
 */
package app.retrofit

import com.jakewharton.retrofit2.converter.kotlinx.serialization.`DeserializationStrategyConverter$NullPointerException` as NullPointerException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter

class DeserializingConverter<T : Any>(
    loader: KSerializer<T>,
    private val serializer: SerializationProvider,
) : Converter<ResponseBody, T?> {

    /**
     * Only the decoding side of the given KSerializer is kept; the provider reads the body with it
     * in convert.
     */
    private val loader: DeserializationStrategy<T> = loader

    override fun convert(value: ResponseBody): T? =
        try {
            serializer.fromResponseBody(loader, value)
        } catch (e: NullPointerException) {
            null
        }
}
