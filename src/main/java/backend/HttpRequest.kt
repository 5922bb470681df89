package backend

import java.net.URL

/** CctTransportBackend's HTTP request (library-internal): where to post which body, with an optional API key. */
class HttpRequest(@JvmField val url: URL, @JvmField val body: Any, @JvmField val apiKey: String?)
