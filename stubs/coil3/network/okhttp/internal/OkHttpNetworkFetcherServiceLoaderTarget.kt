// Stand-in for Coil 3's coil-network-okhttp (not served at 3.0.4): the service-loader entry that offers
// the OkHttp network fetcher. Only the constructor is used.
package coil3.network.okhttp.internal

import fetch.FetcherTarget

class OkHttpNetworkFetcherServiceLoaderTarget : FetcherTarget
