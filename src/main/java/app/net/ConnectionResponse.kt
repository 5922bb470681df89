package app.net

import java.net.HttpURLConnection

/** The answer of a request: the [connection] it came on. */
class ConnectionResponse(val connection: HttpURLConnection)
