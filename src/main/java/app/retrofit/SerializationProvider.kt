package app.retrofit

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The format the converters read response bodies and write request bodies with.
 */
sealed class SerializationProvider {
    abstract val format: SerialFormat

    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T

    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    /**
     * A text format such as Json: bodies are decoded from and encoded to their string form.
     */
    class Default(override val format: StringFormat) : SerializationProvider() {
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)
    }
}
