package app.net

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

/** Opens the login SDK's HTTP connections. */
object ConnectionFactory {

    fun openConnection(uri: Uri): HttpURLConnection =
        URL(uri.toString()).openConnection() as HttpURLConnection
}
