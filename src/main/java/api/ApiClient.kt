package api

import app.proxy.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the backend's [ApiService] with OkHttp and Gson. The base address is a hidden string;
 * Retrofit refuses it while it reads "", so every request stops here with an exception that the
 * callers catch.
 */
object ApiClient {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun create(): ApiService = Retrofit.Builder()
        .baseUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    @JvmStatic
    fun getService(): ApiService = create()

    @JvmStatic
    fun getApiService(): ApiService = create()
}
