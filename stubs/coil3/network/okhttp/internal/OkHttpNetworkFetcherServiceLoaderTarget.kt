// Stand-in for Coil 3's coil3-network-okhttp (not served here): the service-loader entry that offers
// the OkHttp network fetcher. Only the constructor is used.
package coil3.network.okhttp.internal

import fetch.FetcherTarget

class OkHttpNetworkFetcherServiceLoaderTarget : FetcherTarget
