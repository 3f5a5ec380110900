package util

import java.net.HttpURLConnection

/**
 * The result of a network fetch: the open connection it was read from.
 */
class NetworkFetchResult(val connection: HttpURLConnection)
