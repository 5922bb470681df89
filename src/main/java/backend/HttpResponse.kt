package backend

import java.net.URL

/** CctTransportBackend's HTTP response (library-internal): status code, redirect and the server's next-request wait. */
class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
