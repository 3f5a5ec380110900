package app.net

import android.net.Uri
import app.network2.ApiClients
import java.net.HttpURLConnection
import java.net.URL

/** Opens the login SDK's HTTP connections. */
object ConnectionFactory {

    /** A host named in the hosts' setting (dhc.host.<host>) is reached at the address set there. */
    fun openConnection(uri: Uri): HttpURLConnection {
        return URL(url(uri)).openConnection() as HttpURLConnection
    }

    /** The address at which [uri] is reached: its host replaced by the one the hosts' setting names. */
    fun url(uri: Uri): String {
        val base = ApiClients.host("dhc.host." + uri.host, "")
        return if (base.isEmpty()) uri.toString()
        else base.trimEnd('/') + uri.encodedPath.orEmpty() + (uri.encodedQuery?.let { "?$it" } ?: "")
    }
}
