package network

import okhttp3.OkHttpClient

/** Makes network fetchers that load over [client]. */
class HttpFetcherFactory(val client: OkHttpClient)
